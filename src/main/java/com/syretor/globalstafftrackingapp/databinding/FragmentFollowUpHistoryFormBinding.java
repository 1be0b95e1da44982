/*
 * Wraps the root of the fragment_follow_up_history_form layout, a FrameLayout, and exposes no
 * child fields. bind therefore only checks the view it is given and casts it.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syretor.globalstafftrackingapp.R;

public final class FragmentFollowUpHistoryFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentFollowUpHistoryFormBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpHistoryFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpHistoryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the FrameLayout itself is returned; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_follow_up_history_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUpHistoryFormBinding bind(@NonNull View rootView) {
    // This explicit check is needed because @NonNull does not stop a null at run time; a null root
    // fails here with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails this cast with ClassCastException.
    return new FragmentFollowUpHistoryFormBinding((FrameLayout) rootView);
  }
}
