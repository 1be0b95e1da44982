/*
 * Holds direct references to the eight id-named child views of the dashboard_inquiry_list_item
 * layout, with a MaterialRippleLayout as the root. Both inflate overloads end in bind. bind
 * resolves every child by id in a fixed order, then either builds the instance or throws an
 * exception naming the first id it could not find. All fields are final and set once in the
 * private constructor, so an instance always points at the view tree it was bound to.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.syretor.globalstafftrackingapp.R;

public final class DashboardInquiryListItemBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * MaterialRippleLayout.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView inquiryFor;

  @NonNull
  public final TextView lastComment;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView whatsappImage;

  @NonNull
  public final TextView whatsappText;

  private DashboardInquiryListItemBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull TextView date, @NonNull TextView inquiryFor, @NonNull TextView lastComment,
      @NonNull LinearLayout lytParent, @NonNull TextView name, @NonNull TextView status,
      @NonNull ImageView whatsappImage, @NonNull TextView whatsappText) {
    this.rootView = rootView;
    this.date = date;
    this.inquiryFor = inquiryFor;
    this.lastComment = lastComment;
    this.lytParent = lytParent;
    this.name = name;
    this.status = status;
    this.whatsappImage = whatsappImage;
    this.whatsappText = whatsappText;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static DashboardInquiryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardInquiryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's own root rather than parent, while
    // parent can still supply layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dashboard_inquiry_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardInquiryListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.date;
      // findChildViewById searches the views below rootView. Its generic return takes the
      // variable's declared type, so a view of another class under this id throws
      // ClassCastException.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Example: if date resolved but this lookup returns null, the break leaves id at
      // R.id.inquiry_for, and the exception names that resource.
      id = R.id.inquiry_for;
      TextView inquiryFor = ViewBindings.findChildViewById(rootView, id);
      if (inquiryFor == null) {
        break missingId;
      }

      id = R.id.last_comment;
      TextView lastComment = ViewBindings.findChildViewById(rootView, id);
      if (lastComment == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.whatsappImage;
      ImageView whatsappImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsappImage == null) {
        break missingId;
      }

      id = R.id.whatsappText;
      TextView whatsappText = ViewBindings.findChildViewById(rootView, id);
      if (whatsappText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialRippleLayout, even when
      // every child was found.
      return new DashboardInquiryListItemBinding((MaterialRippleLayout) rootView, date, inquiryFor,
          lastComment, lytParent, name, status, whatsappImage, whatsappText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
