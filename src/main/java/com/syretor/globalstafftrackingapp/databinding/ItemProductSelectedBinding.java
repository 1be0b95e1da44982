/*
 * Binds the item_product_selected row, a RelativeLayout with a name, a price summary and a remove
 * button. inflate passes the new row to bind. bind casts the root, finds the three children in
 * order, and either returns the holder or throws naming the first missing id.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;

public final class ItemProductSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The row root itself, held under a second name; getRoot returns the same object.
   */
  @NonNull
  public final RelativeLayout accountFilterList;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView priceSummary;

  @NonNull
  public final ImageButton removeItem;

  private ItemProductSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountFilterList, @NonNull TextView name,
      @NonNull TextView priceSummary, @NonNull ImageButton removeItem) {
    this.rootView = rootView;
    this.accountFilterList = accountFilterList;
    this.name = name;
    this.priceSummary = priceSummary;
    this.removeItem = removeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row, not the parent, reaches bind; addView then attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as accountFilterList, so no lookup is made; a root that is not a
      // RelativeLayout fails this cast before any child is searched.
      RelativeLayout accountFilterList = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price_summary;
      TextView priceSummary = ViewBindings.findChildViewById(rootView, id);
      if (priceSummary == null) {
        break missingId;
      }

      id = R.id.remove_item;
      ImageButton removeItem = ViewBindings.findChildViewById(rootView, id);
      if (removeItem == null) {
        break missingId;
      }

      return new ItemProductSelectedBinding((RelativeLayout) rootView, accountFilterList, name,
          priceSummary, removeItem);
    }
    // For example, a row with name and price_summary but no remove_item breaks with id equal to
    // R.id.remove_item, whose name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
