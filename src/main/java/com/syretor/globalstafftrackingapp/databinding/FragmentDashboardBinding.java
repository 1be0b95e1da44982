/*
 * Holds typed references to the views of the fragment_dashboard layout, with a NestedScrollView as
 * the root that getRoot returns. Either inflate overload produces the tree and passes it to bind.
 * bind resolves eleven children by ID in a fixed order and creates the holder only if none is
 * missing. Otherwise it stops at the first absent view and throws an error that names that view's
 * resource.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syretor.globalstafftrackingapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is also stored as nestedScrollView, since bind passes the same root
   * object for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView connectedCalls;

  @NonNull
  public final TextView followupCount;

  @NonNull
  public final TextView foundNotInterested;

  @NonNull
  public final TextView foundNotReachable;

  @NonNull
  public final TextView foundRinging;

  @NonNull
  public final TextView inquiriesCount;

  /**
   * Filled by casting the root, not by a child lookup, so it aliases rootView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView notConnectedCalls;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView totalCalls;

  @NonNull
  public final MaterialButton viewMoreInquiryAction;

  /**
   * Reachable only through bind, after every lookup has succeeded, so no field is ever null.
   * Parameters line up with fields in declaration order.
   */
  private FragmentDashboardBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView connectedCalls, @NonNull TextView followupCount,
      @NonNull TextView foundNotInterested, @NonNull TextView foundNotReachable,
      @NonNull TextView foundRinging, @NonNull TextView inquiriesCount,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView notConnectedCalls,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout, @NonNull TextView totalCalls,
      @NonNull MaterialButton viewMoreInquiryAction) {
    this.rootView = rootView;
    this.connectedCalls = connectedCalls;
    this.followupCount = followupCount;
    this.foundNotInterested = foundNotInterested;
    this.foundNotReachable = foundNotReachable;
    this.foundRinging = foundRinging;
    this.inquiriesCount = inquiriesCount;
    this.nestedScrollView = nestedScrollView;
    this.notConnectedCalls = notConnectedCalls;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.totalCalls = totalCalls;
    this.viewMoreInquiryAction = viewMoreInquiryAction;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes yield no LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs, while a non-null parent still supplies its LayoutParams. Attaching, when asked,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A rootView that is not a NestedScrollView throws ClassCastException. A missing required child
   * throws NullPointerException with that child's resource name.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the missing-ID error below.
    int id;
    // Each lookup first stores its constant in id, so a break leaves the failing ID there. For
    // example, if the first five views exist but inquiriesCount does not, the error names
    // inquiriesCount, and total_calls is never searched.
    missingId: {
      id = R.id.connected_calls;
      TextView connectedCalls = ViewBindings.findChildViewById(rootView, id);
      if (connectedCalls == null) {
        break missingId;
      }

      // These constants keep the layout's own spelling: camelCase for followupCount and
      // inquiriesCount, snake_case for the others. Each one must match the ID in the layout
      // exactly.
      id = R.id.followupCount;
      TextView followupCount = ViewBindings.findChildViewById(rootView, id);
      if (followupCount == null) {
        break missingId;
      }

      id = R.id.found_not_interested;
      TextView foundNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (foundNotInterested == null) {
        break missingId;
      }

      id = R.id.found_not_reachable;
      TextView foundNotReachable = ViewBindings.findChildViewById(rootView, id);
      if (foundNotReachable == null) {
        break missingId;
      }

      id = R.id.found_ringing;
      TextView foundRinging = ViewBindings.findChildViewById(rootView, id);
      if (foundRinging == null) {
        break missingId;
      }

      id = R.id.inquiriesCount;
      TextView inquiriesCount = ViewBindings.findChildViewById(rootView, id);
      if (inquiriesCount == null) {
        break missingId;
      }

      // The scroll view is the layout root, so it is cast, not searched for. A root of another
      // type fails here with ClassCastException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.not_connected_calls;
      TextView notConnectedCalls = ViewBindings.findChildViewById(rootView, id);
      if (notConnectedCalls == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.total_calls;
      TextView totalCalls = ViewBindings.findChildViewById(rootView, id);
      if (totalCalls == null) {
        break missingId;
      }

      id = R.id.view_more_inquiry_action;
      MaterialButton viewMoreInquiryAction = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreInquiryAction == null) {
        break missingId;
      }

      // Runs only when all eleven lookups found a view.
      return new FragmentDashboardBinding((NestedScrollView) rootView, connectedCalls, followupCount,
          foundNotInterested, foundNotReachable, foundRinging, inquiriesCount, nestedScrollView,
          notConnectedCalls, pager, tabLayout, totalCalls, viewMoreInquiryAction);
    }
    // Turns the integer ID into its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
