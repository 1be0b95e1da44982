/*
 * Holds direct references to the views of the inquiry_list_item layout so callers can fill a card
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind;
 * bind can also be called on its own with an existing view. bind resolves each required child by
 * id in a fixed order. The first child it cannot find stops the lookup and becomes a
 * NullPointerException naming that id, so a returned instance has every field set.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;
import com.google.android.material.card.MaterialCardView;

public final class InquiryListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView index;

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
  public final LinearLayout whatsappText;

  private InquiryListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull TextView date, @NonNull TextView index,
      @NonNull TextView inquiryFor, @NonNull TextView lastComment,
      @NonNull LinearLayout lytParent, @NonNull TextView name, @NonNull TextView status,
      @NonNull LinearLayout whatsappText) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.index = index;
    this.inquiryFor = inquiryFor;
    this.lastComment = lastComment;
    this.lytParent = lytParent;
    this.name = name;
    this.status = status;
    this.whatsappText = whatsappText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated card rather than the parent, while the
    // parent, if given, still supplies layout parameters; the card is attached by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inquiry_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      // The root itself is the container, so no lookup is needed; a root that is not a
      // MaterialCardView fails here with a ClassCastException before any id is checked.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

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

      id = R.id.whatsappText;
      LinearLayout whatsappText = ViewBindings.findChildViewById(rootView, id);
      if (whatsappText == null) {
        break missingId;
      }

      return new InquiryListItemBinding((MaterialCardView) rootView, container, date, index,
          inquiryFor, lastComment, lytParent, name, status, whatsappText);
    }
    // Reached only through a break. For example, if date is present but index is absent, id still
    // holds R.id.index and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
