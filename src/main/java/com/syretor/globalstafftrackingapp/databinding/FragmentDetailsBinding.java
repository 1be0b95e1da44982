/*
 * Gives typed access to the fragment_details layout: a RelativeLayout root holding a LinearLayout,
 * a FloatingActionButton, a RecyclerView and three Buttons. Both inflate overloads produce the
 * view tree and pass it to bind. bind finds the six children by ID in a fixed order and builds the
 * holder only if every one is present. The first absent view ends binding with an error that names
 * its resource.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.syretor.globalstafftrackingapp.R;

public final class FragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controls;

  /**
   * Comes from the com.github.clans.fab library, not from Material Components. The view in the
   * layout must be that class, or it cannot be assigned here.
   */
  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final Button placeOrders;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button serviceReport;

  @NonNull
  public final Button visitReport;

  /**
   * Only bind invokes this, with six children it has already found, so all fields are non-null.
   */
  private FragmentDetailsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout controls,
      @NonNull FloatingActionButton fabEdit, @NonNull Button placeOrders,
      @NonNull RecyclerView recyclerView, @NonNull Button serviceReport,
      @NonNull Button visitReport) {
    this.rootView = rootView;
    this.controls = controls;
    this.fabEdit = fabEdit;
    this.placeOrders = placeOrders;
    this.recyclerView = recyclerView;
    this.serviceReport = serviceReport;
    this.visitReport = visitReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects. Attaching to parent is handled just after.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the missing-ID error below.
    int id;
    // Before each search, id takes that view's constant, so a break leaves the missing ID in
    // place. For example, with controls and fab_edit present but place_orders absent, the error
    // names place_orders.
    missingId: {
      id = R.id.controls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.fab_edit;
      // fab_edit is also used by the enquiry-detail layout. That causes no clash, because the
      // search runs only beneath this rootView.
      FloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.place_orders;
      Button placeOrders = ViewBindings.findChildViewById(rootView, id);
      if (placeOrders == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.service_report;
      Button serviceReport = ViewBindings.findChildViewById(rootView, id);
      if (serviceReport == null) {
        break missingId;
      }

      id = R.id.visit_report;
      Button visitReport = ViewBindings.findChildViewById(rootView, id);
      if (visitReport == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all six lookups.
      return new FragmentDetailsBinding((RelativeLayout) rootView, controls, fabEdit, placeOrders,
          recyclerView, serviceReport, visitReport);
    }
    // Produces the package:type/entry name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
