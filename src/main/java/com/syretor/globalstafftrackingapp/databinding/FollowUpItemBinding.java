/*
 * Binds the follow-up list item layout: a MaterialCardView root holding text views for index,
 * name, company, address, dates, inquiry and last comment, an inner LinearLayout, and a container
 * with an image and a text. inflate builds the item and hands its root to bind, which resolves
 * every child before constructing the object and throws on the first one missing, so all fields of
 * a returned binding are non-null. getRoot and container give the same card.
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

import com.syretor.globalstafftrackingapp.R;
import com.google.android.material.card.MaterialCardView;

/**
 * container and getRoot both refer to the card at the root of the layout, so a change made through
 * either one affects the same view.
 */
public final class FollowUpItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView companyName;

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
  public final TextView nextFollowupDate;

  @NonNull
  public final LinearLayout whatsappContainer;

  @NonNull
  public final ImageView whatsappImage;

  @NonNull
  public final TextView whatsappText;

  private FollowUpItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView address,
      @NonNull TextView companyName, @NonNull MaterialCardView container, @NonNull TextView date,
      @NonNull TextView index, @NonNull TextView inquiryFor, @NonNull TextView lastComment,
      @NonNull LinearLayout lytParent, @NonNull TextView name, @NonNull TextView nextFollowupDate,
      @NonNull LinearLayout whatsappContainer, @NonNull ImageView whatsappImage,
      @NonNull TextView whatsappText) {
    this.rootView = rootView;
    this.address = address;
    this.companyName = companyName;
    this.container = container;
    this.date = date;
    this.index = index;
    this.inquiryFor = inquiryFor;
    this.lastComment = lastComment;
    this.lytParent = lytParent;
    this.name = name;
    this.nextFollowupDate = nextFollowupDate;
    this.whatsappContainer = whatsappContainer;
    this.whatsappImage = whatsappImage;
    this.whatsappText = whatsappText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the card layout params that fit the parent
    // without adding it; addView below adds it only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.follow_up_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUpItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id being searched, so a break leaves the id of the
    // first missing view for the message at the end; views after that one are not searched.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // container is not looked up, because findChildViewById searches only below the root and
      // this view is the root itself; it is taken by casting rootView and so can never be reported
      // missing.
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

      id = R.id.next_followup_date;
      TextView nextFollowupDate = ViewBindings.findChildViewById(rootView, id);
      if (nextFollowupDate == null) {
        break missingId;
      }

      id = R.id.whatsapp_container;
      LinearLayout whatsappContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatsappContainer == null) {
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

      // This cast repeats the one used for container, so a root that is not a MaterialCardView has
      // already failed with ClassCastException at that earlier step.
      return new FollowUpItemBinding((MaterialCardView) rootView, address, companyName, container,
          date, index, inquiryFor, lastComment, lytParent, name, nextFollowupDate,
          whatsappContainer, whatsappImage, whatsappText);
    }
    // Example: with last_comment absent, address, company_name, date, index and inquiry_for are
    // found first, id then holds R.id.last_comment, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
