/*
 * Gives typed access to the spinner inside the loader layout. inflate creates the layout and hands
 * it to bind, which needs one child and throws with its resource name when that child is absent.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding for the loader layout, which other layouts include under the id loader. Its only child is
 * the SpinKitView, also named loader.
 */
public final class LoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpinKitView loader;

  private LoaderBinding(@NonNull RelativeLayout rootView, @NonNull SpinKitView loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies only layout parameters; the view is attached by addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view for the
    // message below.
    missingId: {
      // This is the only lookup, so a failure here always reports the loader id. findChildViewById
      // searches the root's children rather than the root itself, so the SpinKitView is found even
      // when the root carries the same id.
      id = R.id.loader;
      SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; any other root type throws a ClassCastException.
      return new LoaderBinding((RelativeLayout) rootView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
