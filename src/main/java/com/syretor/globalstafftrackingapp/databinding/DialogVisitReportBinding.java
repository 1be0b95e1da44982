/*
 * Holds typed references to the views of the visit report dialog: a close button, four zoomable
 * images, a progress bar, a scroll container and five text views, all under a LinearLayout root. A
 * caller gets an instance from inflate, which builds the layout and hands its root to bind, or
 * calls bind directly on a view that is already inflated. bind resolves every field before the
 * constructor runs, so a binding it returns never has a null field; if any view is absent it
 * throws instead. getRoot returns the LinearLayout, which is the view a dialog or parent should
 * display.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;

import ozaydin.serkan.com.image_zoom_view.ImageViewZoom;

/**
 * The constructor is private and every field is final, so instances come only from the static
 * factories and always point at the views of a single inflated layout.
 */
public final class DialogVisitReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final ImageViewZoom imgBefore1;

  @NonNull
  public final ImageViewZoom imgBefore2;

  @NonNull
  public final ImageViewZoom imgBefore3;

  @NonNull
  public final ImageViewZoom imgBefore4;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private DialogVisitReportBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btClose,
      @NonNull ImageViewZoom imgBefore1, @NonNull ImageViewZoom imgBefore2,
      @NonNull ImageViewZoom imgBefore3, @NonNull ImageViewZoom imgBefore4,
      @NonNull ProgressBar loader, @NonNull TextView name, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView remark, @NonNull TextView staffName, @NonNull TextView status,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.imgBefore1 = imgBefore1;
    this.imgBefore2 = imgBefore2;
    this.imgBefore3 = imgBefore3;
    this.imgBefore4 = imgBefore4;
    this.loader = loader;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.remark = remark;
    this.staffName = staffName;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and attaching is done by addView below; a true attachToParent with a null parent
    // fails at that addView, so a caller that attaches must pass a parent.
    View root = inflater.inflate(R.layout.dialog_visit_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching, so breaking out of this block
    // leaves id naming the first view that was not found; views are checked in the order shown,
    // and those after a missing one are never looked up.
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.img_before_1;
      ImageViewZoom imgBefore1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBefore1 == null) {
        break missingId;
      }

      id = R.id.img_before_2;
      ImageViewZoom imgBefore2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBefore2 == null) {
        break missingId;
      }

      id = R.id.img_before_3;
      ImageViewZoom imgBefore3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBefore3 == null) {
        break missingId;
      }

      id = R.id.img_before_4;
      ImageViewZoom imgBefore4 = ViewBindings.findChildViewById(rootView, id);
      if (imgBefore4 == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.staff_name;
      TextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; any other root type fails
      // here with ClassCastException, after all lookups have succeeded.
      return new DialogVisitReportBinding((LinearLayout) rootView, btClose, imgBefore1, imgBefore2,
          imgBefore3, imgBefore4, loader, name, nestedScrollView, remark, staffName, status,
          time);
    }
    // Example: if the view with id loader were absent, the five lookups before it succeed, id
    // holds R.id.loader, and the message ends with its full resource name in the form
    // package:id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
