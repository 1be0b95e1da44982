/*
 * Binds the fragment_list_inquiry layout, whose root is a RelativeLayout. inflate builds the view
 * tree and passes its root to bind. bind looks up seven required children, including a search bar,
 * a pull-to-refresh container, a RecyclerView and an included shimmer layout wrapped as an
 * InquiryShimmerListBinding. It either returns a binding holding all of them or throws, naming the
 * first id it could not find. The fields match those of FragmentFollowupInquiryBinding, but this
 * class reads its own layout resource.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;
import com.mancj.materialsearchbar.MaterialSearchBar;

public final class FragmentListInquiryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as View, so a widget of any kind under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialSearchBar searchBar;

  /**
   * A nested binding rather than a view; the included layout's children are reached through it.
   */
  @NonNull
  public final InquiryShimmerListBinding shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentListInquiryBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout mainView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialSearchBar searchBar,
      @NonNull InquiryShimmerListBinding shimmerLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.mainView = mainView;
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
  public static FragmentListInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the root itself, not the parent, comes back; parent contributes
    // only layout params.
    View root = inflater.inflate(R.layout.fragment_list_inquiry, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListInquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned just before each search, breaking out leaves it set to the missing
    // view, so when several views are missing the earliest in this order is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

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
      // Searched as a plain View because the included layout's root is bound separately on the
      // next step.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind gets a real view.
      InquiryShimmerListBinding binding_shimmerLayout = InquiryShimmerListBinding.bind(shimmerLayout);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; a root other than a RelativeLayout fails the cast
      // with ClassCastException.
      return new FragmentListInquiryBinding((RelativeLayout) rootView, divider, linearLayout,
          mainView, recyclerView, searchBar, binding_shimmerLayout, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName instead of the raw integer
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
