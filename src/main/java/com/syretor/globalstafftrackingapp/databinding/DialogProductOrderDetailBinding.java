/*
 * Binds the dialog_product_order_detail layout, which has a btClose ImageButton, a btSave Button
 * and four EditTexts (productName, price, qty and discount) under a LinearLayout root. Callers
 * obtain the binding from inflate or bind, then read and write these fields directly. bind either
 * resolves all six children or throws naming the first id it could not find.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;

public final class DialogProductOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public and final, so callers can change the views' contents but cannot swap which
   * view a field refers to.
   */
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText discount;

  @NonNull
  public final EditText price;

  @NonNull
  public final EditText productName;

  @NonNull
  public final EditText qty;

  /**
   * The parameter order must match the argument order in bind. The four EditText parameters sit
   * side by side, so swapping two would still compile.
   */
  private DialogProductOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btClose, @NonNull Button btSave, @NonNull EditText discount,
      @NonNull EditText price, @NonNull EditText productName, @NonNull EditText qty) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSave = btSave;
    this.discount = discount;
    this.price = price;
    this.productName = productName;
    this.qty = qty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_product_order_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order bt_close, bt_save, discount, price, product_name, qty. If several
      // ids are absent, the message names the earliest in that order, so fixing one may reveal the
      // next.
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      // Example: if both buttons resolved but no EditText has this id, the block exits with id
      // equal to R.id.discount, and price, product_name and qty are never checked.
      id = R.id.discount;
      EditText discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_name;
      EditText productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.qty;
      EditText qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogProductOrderDetailBinding((LinearLayout) rootView, btClose, btSave, discount,
          price, productName, qty);
    }
    // Only reached after a failed lookup, so id holds the id that was being searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
