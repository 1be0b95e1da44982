/*
 * Turns a list of TeleComment objects into RecyclerView rows. onCreateViewHolder inflates one
 * follow-up view and wraps its binding in a ViewHolder, and onBindViewHolder copies the comment at
 * a position into that binding's text views. The adapter keeps the list it is given and reads it
 * on every bind and count, so the caller must notify the adapter after changing that list.
 */
package com.syretor.globalstafftrackingapp.fragments.list_inquiry;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syretor.globalstafftrackingapp.databinding.DashboardInquiryFollowupBinding;
import com.syretor.globalstafftrackingapp.model.TeleComment;

import java.util.ArrayList;

/**
 * An inquiry's follow-up history, one row per tele comment: who left it, the phone option, the
 * comment, the status and the follow-up date.
 */
public class TeleCommentAdapter extends RecyclerView.Adapter<TeleCommentAdapter.ViewHolder> {
    /**
     * The caller's own list, not a copy; getItemCount and onBindViewHolder both read it, so its
     * size must match what the RecyclerView was last told.
     */
    private final ArrayList<TeleComment> teleComments;

    public TeleCommentAdapter(ArrayList<TeleComment> teleComments) {
        this.teleComments = teleComments;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DashboardInquiryFollowupBinding binding;

        ViewHolder(DashboardInquiryFollowupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so the row's layout params apply, but not attached, because
        // the RecyclerView adds the row itself.
        return new ViewHolder(DashboardInquiryFollowupBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TeleComment teleComment = teleComments.get(position);
        // The index column shows the comment's id, not the row position.
        holder.binding.index.setText(teleComment.getId());
        holder.binding.name.setText(teleComment.getStaffName());
        holder.binding.subject.setText(teleComment.getPhoneOption());
        holder.binding.remark.setText(teleComment.getComment());
        holder.binding.status.setText(teleComment.getStatus());
        holder.binding.date.setText(teleComment.getDate());
    }

    @Override
    public int getItemCount() {
        return teleComments.size();
    }
}
