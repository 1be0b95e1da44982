/*
 * Binds the fragment_enquiry_detail layout, a RelativeLayout root with a LinearLayout and a
 * FloatingActionButton, into final fields. inflate produces the tree and passes it to bind. bind
 * resolves both IDs in order and constructs the holder only if both are present; otherwise it
 * throws, naming the missing ID.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.syretor.globalstafftrackingapp.R;

public final class FragmentEnquiryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final FloatingActionButton fabEdit;

  /**
   * Called only from bind, after both children are found, so neither field is null.
   */
  private FragmentEnquiryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsContainer, @NonNull FloatingActionButton fabEdit) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.fabEdit = fabEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. A non-null parent only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_enquiry_detail, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnquiryDetailBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the missing-ID error below.
    int id;
    // id holds the constant being searched, so if details_container is absent, the error names it
    // and fab_edit is never tried.
    missingId: {
      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.fab_edit;
      FloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentEnquiryDetailBinding((RelativeLayout) rootView, detailsContainer, fabEdit);
    }
    // Resolves the failing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
