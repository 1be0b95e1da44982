/*
 * Binds the item_order_list row, whose root is a MaterialRippleLayout holding amount, client name,
 * date, gst, id, pending, qty and total text plus checked, image and parent layouts. inflate
 * passes the new row to bind, which looks up all eleven children in a fixed order. The first
 * absent child ends the lookup with a NullPointerException naming its id, so a returned holder has
 * every field set. The root is cast only when the holder is built.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.syretor.globalstafftrackingapp.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView gst;

  /**
   * A TextView named id; inside bind the int variable for the resource id already uses that name,
   * so the local copy there is called id_.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final RelativeLayout lytChecked;

  @NonNull
  public final RelativeLayout lytImage;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView pending;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView total;

  private ItemOrderListBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView amount,
      @NonNull TextView clientName, @NonNull TextView date, @NonNull TextView gst,
      @NonNull TextView id, @NonNull RelativeLayout lytChecked, @NonNull RelativeLayout lytImage,
      @NonNull LinearLayout lytParent, @NonNull TextView pending, @NonNull TextView qty,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.amount = amount;
    this.clientName = clientName;
    this.date = date;
    this.gst = gst;
    this.id = id;
    this.lytChecked = lytChecked;
    this.lytImage = lytImage;
    this.lytParent = lytParent;
    this.pending = pending;
    this.qty = qty;
    this.total = total;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row itself; attachment to the
    // parent is done separately, so bind always receives the row.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Tracks the resource id of the current lookup; it is the only state the error path needs
    // after a break.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.client_name;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.gst;
      TextView gst = ViewBindings.findChildViewById(rootView, id);
      if (gst == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ to avoid clashing with the int id that holds the resource being searched.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.lyt_checked;
      RelativeLayout lytChecked = ViewBindings.findChildViewById(rootView, id);
      if (lytChecked == null) {
        break missingId;
      }

      id = R.id.lyt_image;
      RelativeLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.pending;
      TextView pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast to MaterialRippleLayout comes last, so a row with all children present but a
      // different root type fails with a ClassCastException here, not with the missing-view error.
      return new ItemOrderListBinding((MaterialRippleLayout) rootView, amount, clientName, date,
          gst, id_, lytChecked, lytImage, lytParent, pending, qty, total);
    }
    // For example, a row with amount through gst present but no id view breaks with id equal to
    // R.id.id, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
