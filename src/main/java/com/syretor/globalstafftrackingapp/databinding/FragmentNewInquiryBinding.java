/*
 * Gives typed access to the views of fragment_new_inquiry. inflate builds the layout and passes
 * its root to bind. bind looks up the two buttons, three containers, their three scroll views and
 * the step indicator one by one, then returns a binding holding all nine, or throws naming the
 * first view it could not find. A caller therefore gets either a complete binding or an exception,
 * never a partial one.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;

import params.com.stepview.StatusViewScroller;

/**
 * Binding for fragment_new_inquiry: the step indicator, three scrollable step containers that
 * NewInquiryFragment fills with form fields, and the previous and next buttons.
 */
public final class FragmentNewInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button prevBtn;

  @NonNull
  public final LinearLayout stepOneContainer;

  @NonNull
  public final NestedScrollView stepOneContainerScrollview;

  @NonNull
  public final LinearLayout stepThreeContainer;

  @NonNull
  public final NestedScrollView stepThreeContainerScrollview;

  @NonNull
  public final LinearLayout stepTwoContainer;

  @NonNull
  public final NestedScrollView stepTwoContainerScrollview;

  /**
   * Typed as StatusViewScroller, so the step_view element must be of that type or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final StatusViewScroller stepView;

  /**
   * Called only from bind once all nine views are found, so every field is non-null.
   */
  private FragmentNewInquiryBinding(@NonNull LinearLayout rootView, @NonNull Button nextBtn,
      @NonNull Button prevBtn, @NonNull LinearLayout stepOneContainer,
      @NonNull NestedScrollView stepOneContainerScrollview,
      @NonNull LinearLayout stepThreeContainer,
      @NonNull NestedScrollView stepThreeContainerScrollview,
      @NonNull LinearLayout stepTwoContainer, @NonNull NestedScrollView stepTwoContainerScrollview,
      @NonNull StatusViewScroller stepView) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.prevBtn = prevBtn;
    this.stepOneContainer = stepOneContainer;
    this.stepOneContainerScrollview = stepOneContainerScrollview;
    this.stepThreeContainer = stepThreeContainer;
    this.stepThreeContainerScrollview = stepThreeContainerScrollview;
    this.stepTwoContainer = stepTwoContainer;
    this.stepTwoContainerScrollview = stepTwoContainerScrollview;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout parameters; attaching is left to
    // addView, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewInquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view for the
    // message below.
    missingId: {
      // Views are looked up in alphabetical order of their field names, not in step order, so
      // step_three_container is checked before step_two_container. With both step_two_container
      // and step_view absent, the message names step_two_container.
      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.prev_btn;
      Button prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.step_one_container;
      LinearLayout stepOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepOneContainer == null) {
        break missingId;
      }

      id = R.id.step_one_container_scrollview;
      NestedScrollView stepOneContainerScrollview = ViewBindings.findChildViewById(rootView, id);
      if (stepOneContainerScrollview == null) {
        break missingId;
      }

      id = R.id.step_three_container;
      LinearLayout stepThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeContainer == null) {
        break missingId;
      }

      id = R.id.step_three_container_scrollview;
      NestedScrollView stepThreeContainerScrollview = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeContainerScrollview == null) {
        break missingId;
      }

      id = R.id.step_two_container;
      LinearLayout stepTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoContainer == null) {
        break missingId;
      }

      id = R.id.step_two_container_scrollview;
      NestedScrollView stepTwoContainerScrollview = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoContainerScrollview == null) {
        break missingId;
      }

      id = R.id.step_view;
      StatusViewScroller stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found, so a wrong root
      // type throws a ClassCastException rather than a missing-view error.
      return new FragmentNewInquiryBinding((LinearLayout) rootView, nextBtn, prevBtn,
          stepOneContainer, stepOneContainerScrollview, stepThreeContainer,
          stepThreeContainerScrollview, stepTwoContainer, stepTwoContainerScrollview, stepView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and therefore out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
