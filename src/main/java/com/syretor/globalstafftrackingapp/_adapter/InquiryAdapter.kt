/*
 * Binds paged inquiries to numbered rows and passes a tapped inquiry to the supplied function. The
 * comparator is public so InquiryFollowUpAdapter shares the same identity rule.
 */
package com.syretor.globalstafftrackingapp._adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syretor.globalstafftrackingapp.databinding.InquiryListItemBinding
import com.syretor.globalstafftrackingapp.model.Inquiry

/**
 * Paged inquiry rows (inquiry_list_item); a tap hands the row's inquiry to onItemClicked.
 */
class InquiryAdapter(
    private val onItemClicked: (Inquiry) -> Unit
) : PagingDataAdapter<Inquiry, InquiryAdapter.InquiryViewHolder>(InquiryComparator) {

    class InquiryViewHolder(val binding: InquiryListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InquiryViewHolder {
        return InquiryViewHolder(
            InquiryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: InquiryViewHolder, position: Int) {
        // A null item is a placeholder for a row not loaded yet; it is left as it is.
        val inquiry = getItem(position) ?: return
        holder.binding.apply {
            // The 1-based position, so the number follows the list's current order rather than
            // anything stored in the inquiry.
            index.text = (position + 1).toString()
            name.text = inquiry.name
            // group_name shows what the inquiry is for.
            inquiryFor.text = inquiry.group_name
            date.text = inquiry.createdDate
            lastComment.text = inquiry.comment
            status.text = inquiry.interestLevel
            // Rebound each time so the click captures the inquiry now in this row.
            container.setOnClickListener { onItemClicked(inquiry) }
        }
    }

    /**
     * Rows are the same inquiry when their tele ids match.
     */
    object InquiryComparator : DiffUtil.ItemCallback<Inquiry>() {
        override fun areItemsTheSame(oldItem: Inquiry, newItem: Inquiry): Boolean =
            oldItem.teleId == newItem.teleId

        /**
         * Relies on Inquiry equality, so any changed field redraws the row.
         */
        override fun areContentsTheSame(oldItem: Inquiry, newItem: Inquiry): Boolean =
            oldItem == newItem
    }
}
