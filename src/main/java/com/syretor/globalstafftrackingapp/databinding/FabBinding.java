/*
 * Wraps the fab layout, whose root view is itself the floating action button, so no child lookups
 * are needed. bind exposes that one view twice, as the root and as fabRefresh.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.syretor.globalstafftrackingapp.R;

public final class FabBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton fabRefresh;

  private FabBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton fabRefresh) {
    this.rootView = rootView;
    this.fabRefresh = fabRefresh;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabBinding bind(@NonNull View rootView) {
    // The null check is explicit because nothing below dereferences rootView; casting null
    // succeeds in Java, so without it a null would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fabRefresh and the root are the same object, and the cast requires the layout root to be the
    // FloatingActionButton type from com.github.clans.fab.
    FloatingActionButton fabRefresh = (FloatingActionButton) rootView;

    return new FabBinding((FloatingActionButton) rootView, fabRefresh);
  }
}
