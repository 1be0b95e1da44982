/*
 * Binds paged call-log entries to rows, deriving a display name, an initial and a status line from
 * each entry. Both the row and its details button hand the entry to the listener. Rows keep their
 * identity by id and rebind when an entry changes.
 */
package com.syretor.globalstafftrackingapp._adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syretor.globalstafftrackingapp._listener.CallHistoryInterface
import com.syretor.globalstafftrackingapp._models.CallHistoryItem
import com.syretor.globalstafftrackingapp.databinding.CallHistoryItemBinding

/**
 * Paged rows of the stored call log (_call_history_item): the caller's name, or the number when
 * the call has no name, and the call's type, date and time.
 */
class CallHistoryAdapter(
    private val listener: CallHistoryInterface
) : PagingDataAdapter<CallHistoryItem, CallHistoryAdapter.CallHistoryViewHolder>(CallHistoryComparator) {

    class CallHistoryViewHolder(val binding: CallHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallHistoryViewHolder {
        return CallHistoryViewHolder(
            CallHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: CallHistoryViewHolder, position: Int) {
        // A null item is a row not loaded yet and is skipped until its entry arrives.
        val call = getItem(position) ?: return
        holder.binding.apply {
            // ifEmpty keeps a stored name and uses the number only when the name is empty.
            val caller = call.name.ifEmpty { call.mobileNumber }
            name.text = caller
            // The first character upper-cased, so "office desk" shows "O"; an empty caller leaves
            // the letter empty.
            imageLetter.text = caller.take(1).uppercase()
            // Empty parts are dropped before joining: type "OUTGOING", an empty date and time
            // "10:15" give "OUTGOING · 10:15".
            status.text = listOf(call.callType, call.callDate, call.callTime)
                .filter { it.isNotEmpty() }
                .joinToString(" · ")
            // The row and the details button go to the same callback.
            container.setOnClickListener { listener.onItemClicked(call) }
            viewDetails.setOnClickListener { listener.onItemClicked(call) }
        }
    }

    private object CallHistoryComparator : DiffUtil.ItemCallback<CallHistoryItem>() {
        override fun areItemsTheSame(oldItem: CallHistoryItem, newItem: CallHistoryItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CallHistoryItem, newItem: CallHistoryItem): Boolean =
            oldItem == newItem
    }
}
