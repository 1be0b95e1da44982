/*
 * Binds the floating action layout, which exposes no child views, only its LinearLayout root.
 * inflate creates the layout and passes the root to bind, which checks it for null and casts it.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syretor.globalstafftrackingapp.R;

public final class FloatingActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FloatingActionLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params only; the addView below
    // attaches when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.floating_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingActionLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a LinearLayout; any other root type fails here with
    // ClassCastException.
    return new FloatingActionLayoutBinding((LinearLayout) rootView);
  }
}
