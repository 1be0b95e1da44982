/*
 * Gives typed, null-checked access to the views of the call_details layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or call bind directly on a view inflated elsewhere. bind finds each required
 * child by id in a fixed order and passes the results to the private constructor, so every
 * instance holds non-null references for all twenty public fields. The first id that is not found
 * stops construction with a NullPointerException naming that id.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class CallDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView call1;

  @NonNull
  public final TextView call2;

  @NonNull
  public final TextView callInfo;

  @NonNull
  public final ImageView callType;

  @NonNull
  public final TextView caller;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RelativeLayout lytImage;

  /**
   * This is not a separate child: bind assigns the root view itself here, so lytOver and getRoot()
   * are the same object.
   */
  @NonNull
  public final LinearLayout lytOver;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final ImageView message;

  @NonNull
  public final Button saveContact;

  @NonNull
  public final Button saveInquiry;

  @NonNull
  public final ImageView sim;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView whatsappImage;

  @NonNull
  public final LinearLayout whatsappLayout;

  @NonNull
  public final TextView whatsappText;

  private CallDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView call1, @NonNull TextView call2, @NonNull TextView callInfo,
      @NonNull ImageView callType, @NonNull TextView caller, @NonNull TextView duration,
      @NonNull ProgressBar loader, @NonNull RelativeLayout lytImage, @NonNull LinearLayout lytOver,
      @NonNull LinearLayout lytParent, @NonNull ImageView message, @NonNull Button saveContact,
      @NonNull Button saveInquiry, @NonNull ImageView sim, @NonNull Toolbar toolbar,
      @NonNull ImageView video, @NonNull ImageView whatsappImage,
      @NonNull LinearLayout whatsappLayout, @NonNull TextView whatsappText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.call1 = call1;
    this.call2 = call2;
    this.callInfo = callInfo;
    this.callType = callType;
    this.caller = caller;
    this.duration = duration;
    this.loader = loader;
    this.lytImage = lytImage;
    this.lytOver = lytOver;
    this.lytParent = lytParent;
    this.message = message;
    this.saveContact = saveContact;
    this.saveInquiry = saveInquiry;
    this.sim = sim;
    this.toolbar = toolbar;
    this.video = video;
    this.whatsappImage = whatsappImage;
    this.whatsappLayout = whatsappLayout;
    this.whatsappText = whatsappText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so there is nothing to derive the root's layout params from and
    // nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only for the root's layout params.
    // Attaching is done separately below so that the inflated layout root, not parent, is what
    // gets bound.
    View root = inflater.inflate(R.layout.call_details, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before looking it up, so breaking out of this labeled block
    // skips the constructor and leaves id naming the first missing view. Lookups run in the order
    // written: if both sim and toolbar are absent, the thirteen earlier lookups succeed, sim
    // breaks out, and only sim is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.call1;
      ImageView call1 = ViewBindings.findChildViewById(rootView, id);
      if (call1 == null) {
        break missingId;
      }

      id = R.id.call2;
      TextView call2 = ViewBindings.findChildViewById(rootView, id);
      if (call2 == null) {
        break missingId;
      }

      id = R.id.call_info;
      TextView callInfo = ViewBindings.findChildViewById(rootView, id);
      if (callInfo == null) {
        break missingId;
      }

      id = R.id.call_type;
      ImageView callType = ViewBindings.findChildViewById(rootView, id);
      if (callType == null) {
        break missingId;
      }

      id = R.id.caller;
      TextView caller = ViewBindings.findChildViewById(rootView, id);
      if (caller == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lyt_image;
      RelativeLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      // lytOver is not searched for among the children. The root view is used for it, cast to
      // LinearLayout, so a layout whose root is another type throws ClassCastException here.
      LinearLayout lytOver = (LinearLayout) rootView;

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.saveContact;
      Button saveContact = ViewBindings.findChildViewById(rootView, id);
      if (saveContact == null) {
        break missingId;
      }

      id = R.id.saveInquiry;
      Button saveInquiry = ViewBindings.findChildViewById(rootView, id);
      if (saveInquiry == null) {
        break missingId;
      }

      id = R.id.sim;
      ImageView sim = ViewBindings.findChildViewById(rootView, id);
      if (sim == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.whatsappImage;
      ImageView whatsappImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsappImage == null) {
        break missingId;
      }

      id = R.id.whatsappLayout;
      LinearLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      id = R.id.whatsappText;
      TextView whatsappText = ViewBindings.findChildViewById(rootView, id);
      if (whatsappText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root is cast again for the rootView
      // argument, so rootView and lytOver receive the same object.
      return new CallDetailsBinding((LinearLayout) rootView, appbar, call1, call2, callInfo,
          callType, caller, duration, loader, lytImage, lytOver, lytParent, message, saveContact,
          saveInquiry, sim, toolbar, video, whatsappImage, whatsappLayout, whatsappText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the exception message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
