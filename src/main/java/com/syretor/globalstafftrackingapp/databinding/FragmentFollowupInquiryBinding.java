/*
 * Binds the fragment_followup_inquiry layout, whose root is a RelativeLayout. inflate builds the
 * tree, and bind collects seven required children, among them a MaterialSearchBar, a
 * SwipeRefreshLayout, a RecyclerView and an included shimmer layout wrapped as an
 * InquiryShimmerListBinding. A missing child stops binding with the resource name of the first
 * absent id. The fields and lookup order match FragmentListInquiryBinding, but this class inflates
 * a different layout resource, so the two bindings change independently when either layout is
 * edited.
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

public final class FragmentFollowupInquiryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so bind accepts a widget of any kind under this id.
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
   * A nested binding for an included layout, not a view, so the shimmer placeholders are reached
   * through its own fields.
   */
  @NonNull
  public final InquiryShimmerListBinding shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentFollowupInquiryBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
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
  public static FragmentFollowupInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowupInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the RelativeLayout root is returned rather than the parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_followup_inquiry, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowupInquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search and a failed search breaks to the throw, so the error
    // names the first missing view in this order: divider, linearLayout, main_view, recyclerView,
    // searchBar, shimmerLayout, swipe_refresh.
    missingId: {
      id = R.id.divider;
      // findChildViewById returns null when no descendant has the id; the typed lookups below
      // throw ClassCastException if a view of another type uses their id.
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
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never sees null.
      InquiryShimmerListBinding binding_shimmerLayout = InquiryShimmerListBinding.bind(shimmerLayout);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new FragmentFollowupInquiryBinding((RelativeLayout) rootView, divider, linearLayout,
          mainView, recyclerView, searchBar, binding_shimmerLayout, swipeRefresh);
    }
    // getResourceName turns the integer id into its full resource name so that the message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
