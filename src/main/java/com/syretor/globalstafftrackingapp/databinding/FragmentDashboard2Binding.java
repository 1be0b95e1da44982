/*
 * Wraps the fragment_dashboard2 layout in a holder whose twelve public fields give typed access to
 * its views, with the scroll-view root returned by getRoot. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by resource ID in a fixed order, casts the
 * root, and calls the private constructor only when every lookup has succeeded. A missing view
 * stops binding at the first gap and reports that view's resource name, so a caller never receives
 * a partly filled binding.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentDashboard2Binding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. It is the same object as nestedScrollView,
   * because bind passes the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView connectedCalls;

  @NonNull
  public final TextView followup;

  @NonNull
  public final TextView foundNotInterested;

  @NonNull
  public final TextView foundNotReachable;

  @NonNull
  public final TextView foundRinging;

  @NonNull
  public final TextView inquiries;

  /**
   * Not found by a child lookup. bind casts the root itself into this field, so it refers to the
   * same view as rootView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView notConnectedCalls;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialButton viewMoreInquiryAction;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * once the object exists. Arguments follow the field order, not the order of views in the
   * layout.
   */
  private FragmentDashboard2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView connectedCalls, @NonNull TextView followup,
      @NonNull TextView foundNotInterested, @NonNull TextView foundNotReachable,
      @NonNull TextView foundRinging, @NonNull TextView inquiries,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView notConnectedCalls,
      @NonNull ViewPager2 pager, @NonNull LinearLayout refresh, @NonNull TabLayout tabLayout,
      @NonNull MaterialButton viewMoreInquiryAction) {
    this.rootView = rootView;
    this.connectedCalls = connectedCalls;
    this.followup = followup;
    this.foundNotInterested = foundNotInterested;
    this.foundNotReachable = foundNotReachable;
    this.foundRinging = foundRinging;
    this.inquiries = inquiries;
    this.nestedScrollView = nestedScrollView;
    this.notConnectedCalls = notConnectedCalls;
    this.pager = pager;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.viewMoreInquiryAction = viewMoreInquiryAction;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until
    // some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies LayoutParams for the
    // root. Attaching is done separately below so that bind receives the layout root; with
    // attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_dashboard2, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a NestedScrollView. Throws NullPointerException
   * naming the first required child that is missing.
   */
  @NonNull
  public static FragmentDashboard2Binding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the missing-ID error below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if connected_calls is found but followup is not, the message names followup, and no
    // later ID is tried.
    missingId: {
      id = R.id.connected_calls;
      TextView connectedCalls = ViewBindings.findChildViewById(rootView, id);
      if (connectedCalls == null) {
        break missingId;
      }

      id = R.id.followup;
      TextView followup = ViewBindings.findChildViewById(rootView, id);
      if (followup == null) {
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

      id = R.id.inquiries;
      TextView inquiries = ViewBindings.findChildViewById(rootView, id);
      if (inquiries == null) {
        break missingId;
      }

      // Cast instead of looked up, because the scroll view is the layout root. A root of another
      // type fails here, after six lookups have already succeeded.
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

      id = R.id.refresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_more_inquiry_action;
      MaterialButton viewMoreInquiryAction = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreInquiryAction == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned a view.
      return new FragmentDashboard2Binding((NestedScrollView) rootView, connectedCalls, followup,
          foundNotInterested, foundNotReachable, foundRinging, inquiries, nestedScrollView,
          notConnectedCalls, pager, refresh, tabLayout, viewMoreInquiryAction);
    }
    // getResourceName gives the package:type/entry form, such as <package>:id/followup, which is
    // clearer in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
