/*
 * Binds the fragment_inquiry_dialog layout: a RelativeLayout root with a close Button and a
 * LinearLayout details container. inflate builds the tree and passes the root to bind. bind finds
 * both children by id and either returns the binding or throws with the resource name of the first
 * missing id.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;

public final class FragmentInquiryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final LinearLayout detailsContainer;

  private FragmentInquiryDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button close,
      @NonNull LinearLayout detailsContainer) {
    this.rootView = rootView;
    this.close = close;
    this.detailsContainer = detailsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInquiryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInquiryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the new root is returned; parent only supplies layout params,
    // and when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_inquiry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInquiryDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // close is looked up first, so if both views are absent the error names close.
    missingId: {
      id = R.id.close;
      // findChildViewById returns null when no descendant has this id, and that null sends control
      // to the throw below.
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new FragmentInquiryDialogBinding((RelativeLayout) rootView, close, detailsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
