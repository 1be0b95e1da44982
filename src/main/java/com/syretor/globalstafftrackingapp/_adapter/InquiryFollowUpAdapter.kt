/*
 * Binds paged inquiries to follow-up rows with a 1-based index and hands a tapped inquiry to the
 * listener. It reuses InquiryAdapter.InquiryComparator, so rows match by tele id. The
 * dashboardView flag is fixed at construction, so every row of one adapter shows or hides company
 * and address alike.
 */
package com.syretor.globalstafftrackingapp._adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.globalstafftrackingapp._listener.FollowUpInterface
import com.syretor.globalstafftrackingapp.databinding.FollowUpItemBinding
import com.syretor.globalstafftrackingapp.model.Inquiry

/**
 * Paged follow-up rows (follow_up_item) showing the next follow-up date. The dashboard variant
 * leaves out the address and company to keep its short list compact.
 */
class InquiryFollowUpAdapter(
    private val listener: FollowUpInterface,
    private val dashboardView: Boolean
) : PagingDataAdapter<Inquiry, InquiryFollowUpAdapter.FollowUpViewHolder>(InquiryAdapter.InquiryComparator) {

    class FollowUpViewHolder(val binding: FollowUpItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowUpViewHolder {
        return FollowUpViewHolder(
            FollowUpItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FollowUpViewHolder, position: Int) {
        // A null item is a row not loaded yet and is skipped.
        val inquiry = getItem(position) ?: return
        holder.binding.apply {
            index.text = (position + 1).toString()
            name.text = inquiry.name
            companyName.text = inquiry.compName
            address.text = inquiry.address
            inquiryFor.text = inquiry.group_name
            date.text = inquiry.createdDate
            // This view holds the next follow-up date, while date keeps the creation date.
            nextFollowupDate.text = inquiry.followupDate
            lastComment.text = inquiry.comment
            // Both visibilities are set on every bind, so rows follow the flag whatever the
            // layout's default visibility is.
            val detailsVisibility = if (dashboardView) View.GONE else View.VISIBLE
            companyName.visibility = detailsVisibility
            address.visibility = detailsVisibility
            container.setOnClickListener { listener.onItemClicked(inquiry) }
        }
    }
}
