/*
 * Shows a list of Inquiry objects as numbered inquiry_list_item rows and reports taps on a row.
 * The owner creates the adapter with a Context and the list, and may call setOnItemClickListener
 * at any time. onBindViewHolder fills each row from the Inquiry at that position and installs a
 * click handler that forwards the view, the inquiry and the position to the listener.
 */
package com.syretor.globalstafftrackingapp.fragments.not_interested;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syretor.globalstafftrackingapp.databinding.InquiryListItemBinding;
import com.syretor.globalstafftrackingapp.model.Inquiry;

import java.util.ArrayList;

/**
 * The not-interested inquiries, in inquiry_list_item rows; a tap goes to the click listener.
 */
public class NotInteresteListAdapter extends RecyclerView.Adapter<NotInteresteListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<Inquiry> items;
    /**
     * Null until setOnItemClickListener is called; while it is null, taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Inquiry inquiry, int position);
    }

    public NotInteresteListAdapter(Context context, ArrayList<Inquiry> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final InquiryListItemBinding binding;

        ViewHolder(InquiryListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        return new ViewHolder(InquiryListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Inquiry inquiry = items.get(position);
        // Numbers rows from 1: position 0 shows "1".
        holder.binding.index.setText(String.valueOf(position + 1));
        holder.binding.name.setText(inquiry.getName());
        holder.binding.inquiryFor.setText(inquiry.getGroup_name());
        holder.binding.date.setText(inquiry.getCreatedDate());
        holder.binding.lastComment.setText(inquiry.getComment());
        holder.binding.status.setText(inquiry.getInterestLevel());
        // Set again on every bind because holders are reused; the lambda captures this bind's
        // inquiry and position.
        holder.binding.container.setOnClickListener(view -> {
            // The field is read at tap time, so a listener set after the rows were bound still
            // receives taps.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, inquiry, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
