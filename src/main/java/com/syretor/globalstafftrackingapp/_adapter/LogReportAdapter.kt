/*
 * Binds paged log entries to numbered rows in the dashboard follow-up layout and hands a tapped
 * entry to the listener. The comparator builds identity from three fields.
 */
package com.syretor.globalstafftrackingapp._adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syretor.globalstafftrackingapp._listener.LogReportInterface
import com.syretor.globalstafftrackingapp._models.Log
import com.syretor.globalstafftrackingapp.databinding.DashboardInquiryFollowupBinding

/**
 * Paged log report rows: who was called, the comment left, the status and when.
 */
class LogReportAdapter(
    private val listener: LogReportInterface
) : PagingDataAdapter<Log, LogReportAdapter.LogViewHolder>(LogComparator) {

    class LogViewHolder(val binding: DashboardInquiryFollowupBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
        return LogViewHolder(
            DashboardInquiryFollowupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        val log = getItem(position) ?: return
        holder.binding.apply {
            index.text = (position + 1).toString()
            name.text = log.name
            // The subject view carries the staff member's name.
            subject.text = log.staffName
            remark.text = log.comment
            status.text = log.status
            // Creation date and time, joined by one space.
            date.text = "${log.createDate} ${log.time}"
            container.setOnClickListener { listener.onItemClicked(log) }
        }
    }

    private object LogComparator : DiffUtil.ItemCallback<Log>() {
        /**
         * Entries with the same teleID are different rows when their createDate or time differ, so
         * several log entries for one inquiry can sit side by side.
         */
        override fun areItemsTheSame(oldItem: Log, newItem: Log): Boolean =
            oldItem.teleID == newItem.teleID && oldItem.createDate == newItem.createDate &&
                oldItem.time == newItem.time

        override fun areContentsTheSame(oldItem: Log, newItem: Log): Boolean = oldItem == newItem
    }
}
