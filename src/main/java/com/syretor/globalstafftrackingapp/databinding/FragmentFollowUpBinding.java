/*
 * Turns the fragment_follow_up layout into typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id and either returns a binding that
 * holds all of them or throws, naming the first id it could not find. Callers read the widgets
 * through the public final fields and attach the tree through getRoot(). The root is a
 * NestedScrollView, and loader wraps an included layout in its own LoaderBinding. An instance
 * keeps no state other than these references, all set once in the constructor.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.syretor.globalstafftrackingapp.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFollowUpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SmartMaterialSpinner assignStaff;

  @NonNull
  public final Button callCustomer;

  @NonNull
  public final TextInputLayout comment;

  @NonNull
  public final SmartMaterialSpinner defaultRemark;

  @NonNull
  public final TextInputLayout followupTime;

  @NonNull
  public final TextView h;

  @NonNull
  public final SmartMaterialSpinner inquiryUpdate;

  @NonNull
  public final SmartMaterialSpinner interestRevel;

  /**
   * A nested binding for an included layout, not a plain view, so the views inside that layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final LoaderBinding loader;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for it, so
   * this field and getRoot() can be used interchangeably.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout nextFollowupDate;

  @NonNull
  public final TextView notFound;

  @NonNull
  public final SmartMaterialSpinner phoneCallHours;

  @NonNull
  public final SmartMaterialSpinner phoneCallOptions;

  @NonNull
  public final Button submit;

  @NonNull
  public final RecyclerView teleCommentRecycler;

  private FragmentFollowUpBinding(@NonNull NestedScrollView rootView,
      @NonNull SmartMaterialSpinner assignStaff, @NonNull Button callCustomer,
      @NonNull TextInputLayout comment, @NonNull SmartMaterialSpinner defaultRemark,
      @NonNull TextInputLayout followupTime, @NonNull TextView h,
      @NonNull SmartMaterialSpinner inquiryUpdate, @NonNull SmartMaterialSpinner interestRevel,
      @NonNull LoaderBinding loader, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputLayout nextFollowupDate, @NonNull TextView notFound,
      @NonNull SmartMaterialSpinner phoneCallHours,
      @NonNull SmartMaterialSpinner phoneCallOptions, @NonNull Button submit,
      @NonNull RecyclerView teleCommentRecycler) {
    this.rootView = rootView;
    this.assignStaff = assignStaff;
    this.callCustomer = callCustomer;
    this.comment = comment;
    this.defaultRemark = defaultRemark;
    this.followupTime = followupTime;
    this.h = h;
    this.inquiryUpdate = inquiryUpdate;
    this.interestRevel = interestRevel;
    this.loader = loader;
    this.nestedScrollView = nestedScrollView;
    this.nextFollowupDate = nextFollowupDate;
    this.notFound = notFound;
    this.phoneCallHours = phoneCallHours;
    this.phoneCallOptions = phoneCallOptions;
    this.submit = submit;
    this.teleCommentRecycler = teleCommentRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attach is always false, so inflate
    // returns the new root rather than the parent; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_follow_up, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, and a failed search breaks out of this block, so at
    // the throw id still holds the missing view's id. Lookups run in this order, so if several
    // views are absent only the first of them is reported.
    missingId: {
      id = R.id.assign_staff;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The target type comes from the assignment, so a view of another type under this id
      // fails with ClassCastException rather than returning null.
      SmartMaterialSpinner assignStaff = ViewBindings.findChildViewById(rootView, id);
      if (assignStaff == null) {
        break missingId;
      }

      id = R.id.call_customer;
      Button callCustomer = ViewBindings.findChildViewById(rootView, id);
      if (callCustomer == null) {
        break missingId;
      }

      id = R.id.comment;
      TextInputLayout comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.default_remark;
      SmartMaterialSpinner defaultRemark = ViewBindings.findChildViewById(rootView, id);
      if (defaultRemark == null) {
        break missingId;
      }

      id = R.id.followup_time;
      TextInputLayout followupTime = ViewBindings.findChildViewById(rootView, id);
      if (followupTime == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.inquiry_update;
      SmartMaterialSpinner inquiryUpdate = ViewBindings.findChildViewById(rootView, id);
      if (inquiryUpdate == null) {
        break missingId;
      }

      id = R.id.interest_revel;
      SmartMaterialSpinner interestRevel = ViewBindings.findChildViewById(rootView, id);
      if (interestRevel == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The included view is wrapped only after the null check, so LoaderBinding.bind is never
      // handed null.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      // The root is cast instead of looked up, because a search of descendants would not match the
      // root itself; a root of any other type fails here with ClassCastException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.next_followup_date;
      TextInputLayout nextFollowupDate = ViewBindings.findChildViewById(rootView, id);
      if (nextFollowupDate == null) {
        break missingId;
      }

      id = R.id.not_found;
      TextView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.phone_call_hours;
      SmartMaterialSpinner phoneCallHours = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallHours == null) {
        break missingId;
      }

      id = R.id.phone_call_options;
      SmartMaterialSpinner phoneCallOptions = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallOptions == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tele_comment_recycler;
      RecyclerView teleCommentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (teleCommentRecycler == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new FragmentFollowUpBinding((NestedScrollView) rootView, assignStaff, callCustomer,
          comment, defaultRemark, followupTime, h, inquiryUpdate, interestRevel, binding_loader,
          nestedScrollView, nextFollowupDate, notFound, phoneCallHours, phoneCallOptions, submit,
          teleCommentRecycler);
    }
    // getResourceName turns the integer id into its full name, for example a name ending in
    // id/submit when the submit button is absent, so the message points at the layout entry rather
    // than at a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
