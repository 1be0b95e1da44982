/*
 * Wraps the inquiry_shimmer_list layout, whose root is a NestedScrollView with no bound children.
 * inflate passes the new root to bind, which only checks it for null and casts it. The result
 * therefore exposes the same scroll view through both getRoot and shimmerContainer.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syretor.globalstafftrackingapp.R;

public final class InquiryShimmerListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView shimmerContainer;

  private InquiryShimmerListBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView shimmerContainer) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryShimmerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inquiry_shimmer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryShimmerListBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id-based error here; a null root is reported directly by
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself; a root that is not a NestedScrollView raises a
    // ClassCastException.
    NestedScrollView shimmerContainer = (NestedScrollView) rootView;

    return new InquiryShimmerListBinding((NestedScrollView) rootView, shimmerContainer);
  }
}
