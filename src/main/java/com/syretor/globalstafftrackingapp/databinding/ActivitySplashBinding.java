/*
 * Holds typed references to the views of the splash layout. inflate creates the layout and hands
 * it to bind, which checks that the required child exists before wrapping the views, and throws
 * with the resource name of the first one absent.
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

/**
 * Binding for R.layout._activity_splash. The root RelativeLayout is also exposed as parentScreen,
 * and settingUp is the child holding the setting-up message.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, so this and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout parentScreen;

  @NonNull
  public final RelativeLayout settingUp;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentScreen, @NonNull RelativeLayout settingUp) {
    this.rootView = rootView;
    this.parentScreen = parentScreen;
    this.settingUp = settingUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout parameters, while false keeps it from
    // attaching the view, so addView below attaches it only when asked.
    View root = inflater.inflate(R.layout._activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view for the
    // message below.
    missingId: {
      // The root is cast, not looked up.
      RelativeLayout parentScreen = (RelativeLayout) rootView;

      id = R.id.setting_up;
      // findChildViewById looks among the root's descendants and returns null when none has the
      // id.
      RelativeLayout settingUp = ViewBindings.findChildViewById(rootView, id);
      if (settingUp == null) {
        break missingId;
      }

      // The same root fills both rootView and parentScreen. A root that is not a RelativeLayout
      // has already failed with a ClassCastException at the first cast.
      return new ActivitySplashBinding((RelativeLayout) rootView, parentScreen, settingUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without setting_up ends here, with that view's full resource name in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
