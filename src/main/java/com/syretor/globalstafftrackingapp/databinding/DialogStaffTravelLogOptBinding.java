/*
 * Binds the dialog_staff_travel_log_opt layout. Its children are a btClose ImageButton, a btSave
 * Button, a NestedScrollView and four Buttons named spnFromDate, spnFromTime, spnToDate and
 * spnToTime, all under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * finds each child in a fixed order and either returns a binding holding all seven or throws
 * naming the first id it could not resolve.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;

public final class DialogStaffTravelLogOptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btSave;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * These four fields are typed Button, and bind assigns them as Button, so the views under these
   * ids must be Button or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final Button spnFromDate;

  @NonNull
  public final Button spnFromTime;

  @NonNull
  public final Button spnToDate;

  @NonNull
  public final Button spnToTime;

  /**
   * The parameter order must match bind's argument order. The four trailing Button parameters
   * share a type, so swapping two would compile and mix up the from and to fields.
   */
  private DialogStaffTravelLogOptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btClose, @NonNull Button btSave,
      @NonNull NestedScrollView nestedScrollView, @NonNull Button spnFromDate,
      @NonNull Button spnFromTime, @NonNull Button spnToDate, @NonNull Button spnToTime) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSave = btSave;
    this.nestedScrollView = nestedScrollView;
    this.spnFromDate = spnFromDate;
    this.spnFromTime = spnFromTime;
    this.spnToDate = spnToDate;
    this.spnToTime = spnToTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStaffTravelLogOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStaffTravelLogOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout root that bind casts, not parent.
    View root = inflater.inflate(R.layout.dialog_staff_travel_log_opt, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStaffTravelLogOptBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run bt_close, bt_save, nested_scroll_view, spn_from_date, spn_from_time,
      // spn_to_date, spn_to_time. The first null stops the search, so only one missing id is
      // reported per attempt.
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Example: if the close button, save button and scroll view all resolved but this id is
      // absent, id stays R.id.spn_from_date and the three remaining lookups are skipped.
      id = R.id.spn_from_date;
      Button spnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (spnFromDate == null) {
        break missingId;
      }

      id = R.id.spn_from_time;
      Button spnFromTime = ViewBindings.findChildViewById(rootView, id);
      if (spnFromTime == null) {
        break missingId;
      }

      id = R.id.spn_to_date;
      Button spnToDate = ViewBindings.findChildViewById(rootView, id);
      if (spnToDate == null) {
        break missingId;
      }

      id = R.id.spn_to_time;
      Button spnToTime = ViewBindings.findChildViewById(rootView, id);
      if (spnToTime == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout throws ClassCastException at this cast.
      return new DialogStaffTravelLogOptBinding((LinearLayout) rootView, btClose, btSave,
          nestedScrollView, spnFromDate, spnFromTime, spnToDate, spnToTime);
    }
    // Reached only through a break. The exception message carries the readable resource name of
    // the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
