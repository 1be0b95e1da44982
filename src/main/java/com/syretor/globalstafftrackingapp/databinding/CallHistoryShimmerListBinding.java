/*
 * Wraps the call_history_shimmer_list layout, whose root is a NestedScrollView, and exposes that
 * root both through getRoot and as shimmerContainer. bind performs no child lookups, so the only
 * failures are a null view or a root of another type.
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

public final class CallHistoryShimmerListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView shimmerContainer;

  private CallHistoryShimmerListBinding(@NonNull NestedScrollView rootView,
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
  public static CallHistoryShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallHistoryShimmerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_history_shimmer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallHistoryShimmerListBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check is what keeps a null root from being stored in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NestedScrollView throws ClassCastException here.
    NestedScrollView shimmerContainer = (NestedScrollView) rootView;

    return new CallHistoryShimmerListBinding((NestedScrollView) rootView, shimmerContainer);
  }
}
