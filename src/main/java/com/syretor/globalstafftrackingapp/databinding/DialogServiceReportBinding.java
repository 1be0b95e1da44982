/*
 * Binds the dialog_service_report layout, whose sixteen child views are a btClose ImageButton,
 * four imgBefore and four imgAfter ImageViewZoom images, a loader ProgressBar, a NestedScrollView,
 * and TextViews for name, remark, staffName, status and time. inflate creates the tree and hands
 * it to bind. bind resolves each child in a fixed order, stops at the first one it cannot find,
 * and throws naming that id. Otherwise it returns a binding with all sixteen views and the
 * LinearLayout root.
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

public final class DialogServiceReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  /**
   * imgAfter1 to imgAfter4 and imgBefore1 to imgBefore4 are separate fields, not an array, so code
   * filling them must address each image by name.
   */
  @NonNull
  public final ImageViewZoom imgAfter1;

  @NonNull
  public final ImageViewZoom imgAfter2;

  @NonNull
  public final ImageViewZoom imgAfter3;

  @NonNull
  public final ImageViewZoom imgAfter4;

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

  /**
   * Receives the seventeen views in the same order bind passes them. The parameters come in long
   * runs of the same type, so swapping two ImageViewZoom arguments would compile and put images in
   * the wrong fields.
   */
  private DialogServiceReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btClose, @NonNull ImageViewZoom imgAfter1,
      @NonNull ImageViewZoom imgAfter2, @NonNull ImageViewZoom imgAfter3,
      @NonNull ImageViewZoom imgAfter4, @NonNull ImageViewZoom imgBefore1,
      @NonNull ImageViewZoom imgBefore2, @NonNull ImageViewZoom imgBefore3,
      @NonNull ImageViewZoom imgBefore4, @NonNull ProgressBar loader, @NonNull TextView name,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView remark,
      @NonNull TextView staffName, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.imgAfter1 = imgAfter1;
    this.imgAfter2 = imgAfter2;
    this.imgAfter3 = imgAfter3;
    this.imgAfter4 = imgAfter4;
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
  public static DialogServiceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself; parent, if non-null, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_service_report, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run btClose first, then img_after_1 to img_after_4, then img_before_1 to
      // img_before_4, then the remaining ids alphabetically. The first null ends the search, so
      // later ids are not checked.
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      // Example: if bt_close is found but img_after_1 is absent, the block exits with id equal to
      // R.id.img_after_1, and none of the fourteen later lookups run.
      id = R.id.img_after_1;
      // The generic return casts to ImageViewZoom, so a plain ImageView under this id throws
      // ClassCastException rather than returning null.
      ImageViewZoom imgAfter1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAfter1 == null) {
        break missingId;
      }

      id = R.id.img_after_2;
      ImageViewZoom imgAfter2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAfter2 == null) {
        break missingId;
      }

      id = R.id.img_after_3;
      ImageViewZoom imgAfter3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAfter3 == null) {
        break missingId;
      }

      id = R.id.img_after_4;
      ImageViewZoom imgAfter4 = ViewBindings.findChildViewById(rootView, id);
      if (imgAfter4 == null) {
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
      // Typed as NestedScrollView, so the view under this id must be that class or a subclass, or
      // the assignment throws.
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

      // Throws ClassCastException if rootView is not a LinearLayout, even after all sixteen
      // children were found.
      return new DialogServiceReportBinding((LinearLayout) rootView, btClose, imgAfter1, imgAfter2,
          imgAfter3, imgAfter4, imgBefore1, imgBefore2, imgBefore3, imgBefore4, loader, name,
          nestedScrollView, remark, staffName, status, time);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
