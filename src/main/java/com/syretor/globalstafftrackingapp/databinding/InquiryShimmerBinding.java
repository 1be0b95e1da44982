/*
 * Binds the views of the inquiry_shimmer layout, a card holding index, name, status and subject
 * text and a ShimmerFrameLayout. inflate builds the layout and passes its root to bind. bind looks
 * up the five children in a fixed order and throws on the first one that is absent; otherwise it
 * returns a holder whose fields are all set.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syretor.globalstafftrackingapp.R;
import com.google.android.material.card.MaterialCardView;

public final class InquiryShimmerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subject;

  private InquiryShimmerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull TextView index, @NonNull TextView name,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView status,
      @NonNull TextView subject) {
    this.rootView = rootView;
    this.container = container;
    this.index = index;
    this.name = name;
    this.shimmerView = shimmerView;
    this.status = status;
    this.subject = subject;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the card itself; the parent only
    // informs layout parameters until attachToParent asks for addView.
    View root = inflater.inflate(R.layout.inquiry_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the view just searched,
    // which skips the constructor call.
    missingId: {
      // The card serves as both root and container, so a root of another type fails this cast
      // before any child is searched.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      return new InquiryShimmerBinding((MaterialCardView) rootView, container, index, name,
          shimmerView, status, subject);
    }
    // For example, if index and name resolve but shimmerView does not, the message names
    // R.id.shimmerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
