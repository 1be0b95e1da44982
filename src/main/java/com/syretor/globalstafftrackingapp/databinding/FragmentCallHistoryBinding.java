/*
 * Gives typed access to the views of fragment_call_history. Both inflate overloads end in bind.
 * bind finds the list, the search bar, the included shimmer layout and the refresh layout by id,
 * turns the shimmer view into its own binding, and throws naming the first required view it could
 * not find.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;
import com.mancj.materialsearchbar.MaterialSearchBar;

/**
 * Binding for fragment_call_history. shimmerLayout is the included call_history_shimmer_list, shown
 * until the first page of calls arrives.
 */
public final class FragmentCallHistoryBinding implements ViewBinding {
  /**
   * getRoot hands back this RelativeLayout, the same view bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialSearchBar searchBar;

  /**
   * A nested binding of the included layout, not a view; its own required children are checked
   * by CallHistoryShimmerListBinding.bind.
   */
  @NonNull
  public final CallHistoryShimmerListBinding shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Reached only from bind once all four children are found, so every field is non-null.
   */
  private FragmentCallHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialSearchBar searchBar,
      @NonNull CallHistoryShimmerListBinding shimmerLayout,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view for the
    // message below.
    missingId: {
      // The order of checks is recyclerView, searchBar, shimmerLayout and then swipe_refresh; a
      // layout missing both searchBar and swipe_refresh reports searchBar.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      MaterialSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The view found under shimmerLayout is passed on to its own binding before swipe_refresh is
      // checked, so that binding's checks come first.
      CallHistoryShimmerListBinding binding_shimmerLayout = CallHistoryShimmerListBinding.bind(shimmerLayout);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Casting the root here throws a ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new FragmentCallHistoryBinding((RelativeLayout) rootView, recyclerView, searchBar,
          binding_shimmerLayout, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
