/*
 * Shows paged admin messages in the dashboard inquiry row layout and passes a tapped message to
 * the listener. Rows are matched by id and redrawn when a message no longer equals its old
 * version.
 */
package com.syretor.globalstafftrackingapp._adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syretor.globalstafftrackingapp._listener.AdminMessageInterface
import com.syretor.globalstafftrackingapp._models.AdminMessage
import com.syretor.globalstafftrackingapp.databinding.DashboardInquiryListItemBinding

/**
 * Paged rows of the messages sent to the admin about inquiries.
 */
class AdminMessageAdapter(
    private val listener: AdminMessageInterface
) : PagingDataAdapter<AdminMessage, AdminMessageAdapter.AdminMessageViewHolder>(AdminMessageComparator) {

    class AdminMessageViewHolder(val binding: DashboardInquiryListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdminMessageViewHolder {
        return AdminMessageViewHolder(
            DashboardInquiryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: AdminMessageViewHolder, position: Int) {
        // A null item is a row not loaded yet; the holder is bound only once the message arrives.
        val message = getItem(position) ?: return
        holder.binding.apply {
            name.text = message.inquiryName
            // In this list the layout's inquiryFor view carries who created the message.
            inquiryFor.text = message.createdBy
            lastComment.text = message.message
            status.text = message.status
            // Shown as the date, one space, then the time.
            date.text = "${message.date} ${message.time}"
            // Hidden on every bind, so the layout's WhatsApp parts never show in this list.
            whatsappImage.visibility = View.GONE
            whatsappText.visibility = View.GONE
            // Set on every bind so a recycled row reports the message it now shows.
            root.setOnClickListener { listener.onItemClicked(message) }
        }
    }

    private object AdminMessageComparator : DiffUtil.ItemCallback<AdminMessage>() {
        override fun areItemsTheSame(oldItem: AdminMessage, newItem: AdminMessage): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: AdminMessage, newItem: AdminMessage): Boolean =
            oldItem == newItem
    }
}
