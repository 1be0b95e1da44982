/*
 * Holds typed references to the views of the fragment_add_inquiry layout, so callers can reach
 * them without doing their own id lookups. Either inflate overload inflates that layout and hands
 * the root view to bind. bind looks up each required child by id, wraps the loader child in a
 * LoaderBinding, and passes everything to the private constructor. If any view is missing, binding
 * stops with a NullPointerException that names its resource. Once an instance exists, every field
 * is final and non-null.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.syretor.globalstafftrackingapp.R;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import params.com.stepview.StatusViewScroller;

/**
 * Instances are created only through bind, either directly or via inflate. Because the fields are
 * final, the references are captured once and do not follow views that are later removed or
 * replaced in the hierarchy.
 */
public final class FragmentAddInquiryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to RelativeLayout,
   * so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout address;

  @NonNull
  public final TextInputLayout alternateLandNumber;

  @NonNull
  public final TextInputLayout alternateNumber;

  @NonNull
  public final TextInputLayout companyName;

  @NonNull
  public final TextInputLayout dataName;

  @NonNull
  public final TextInputLayout dataSource;

  @NonNull
  public final TextInputLayout emailAddress;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button inquiryList;

  @NonNull
  public final SmartMaterialSpinner interestRevel;

  @NonNull
  public final TextInputLayout landLineNumber;

  /**
   * Holds the nested binding built from the child with id loader, not that View itself, so the
   * views inside it are reached through this object.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final TextInputLayout localHss;

  @NonNull
  public final TextInputLayout mobileNumber;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final Button next;

  @NonNull
  public final CircularProgressBar photoUploadProgress;

  @NonNull
  public final Button prev;

  @NonNull
  public final TextInputLayout remark;

  @NonNull
  public final Button restart;

  @NonNull
  public final SmartMaterialSpinner spinnerCity;

  @NonNull
  public final SmartMaterialSpinner spinnerCountry;

  @NonNull
  public final SmartMaterialSpinner spinnerGroup;

  @NonNull
  public final SmartMaterialSpinner spinnerState;

  @NonNull
  public final SmartMaterialSpinner spinnerSubGroup;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final StatusViewScroller statusViewScroller;

  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final LinearLayout step4;

  @NonNull
  public final TextInputLayout tag;

  @NonNull
  public final TextInputLayout traderUser;

  @NonNull
  public final Button useCurrentLocation;

  @NonNull
  public final TextInputLayout website;

  private FragmentAddInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout address, @NonNull TextInputLayout alternateLandNumber,
      @NonNull TextInputLayout alternateNumber, @NonNull TextInputLayout companyName,
      @NonNull TextInputLayout dataName, @NonNull TextInputLayout dataSource,
      @NonNull TextInputLayout emailAddress, @NonNull RelativeLayout header,
      @NonNull Button inquiryList, @NonNull SmartMaterialSpinner interestRevel,
      @NonNull TextInputLayout landLineNumber, @NonNull LoaderBinding loader,
      @NonNull TextInputLayout localHss, @NonNull TextInputLayout mobileNumber,
      @NonNull TextInputLayout name, @NonNull Button next,
      @NonNull CircularProgressBar photoUploadProgress, @NonNull Button prev,
      @NonNull TextInputLayout remark, @NonNull Button restart,
      @NonNull SmartMaterialSpinner spinnerCity, @NonNull SmartMaterialSpinner spinnerCountry,
      @NonNull SmartMaterialSpinner spinnerGroup, @NonNull SmartMaterialSpinner spinnerState,
      @NonNull SmartMaterialSpinner spinnerSubGroup, @NonNull TextView statusLabel,
      @NonNull StatusViewScroller statusViewScroller, @NonNull LinearLayout step1,
      @NonNull LinearLayout step2, @NonNull LinearLayout step3, @NonNull LinearLayout step4,
      @NonNull TextInputLayout tag, @NonNull TextInputLayout traderUser,
      @NonNull Button useCurrentLocation, @NonNull TextInputLayout website) {
    this.rootView = rootView;
    this.address = address;
    this.alternateLandNumber = alternateLandNumber;
    this.alternateNumber = alternateNumber;
    this.companyName = companyName;
    this.dataName = dataName;
    this.dataSource = dataSource;
    this.emailAddress = emailAddress;
    this.header = header;
    this.inquiryList = inquiryList;
    this.interestRevel = interestRevel;
    this.landLineNumber = landLineNumber;
    this.loader = loader;
    this.localHss = localHss;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.next = next;
    this.photoUploadProgress = photoUploadProgress;
    this.prev = prev;
    this.remark = remark;
    this.restart = restart;
    this.spinnerCity = spinnerCity;
    this.spinnerCountry = spinnerCountry;
    this.spinnerGroup = spinnerGroup;
    this.spinnerState = spinnerState;
    this.spinnerSubGroup = spinnerSubGroup;
    this.statusLabel = statusLabel;
    this.statusViewScroller = statusViewScroller;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.tag = tag;
    this.traderUser = traderUser;
    this.useCurrentLocation = useCurrentLocation;
    this.website = website;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's layout
    // attributes take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater returns the
    // parent instead of the layout root when it attaches, and bind needs the root. Passing parent
    // still lets the root get layout params from it.
    View root = inflater.inflate(R.layout.fragment_add_inquiry, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, not only one from inflate, as long as it is a RelativeLayout and its
   * descendants carry every id looked up below.
   */
  @NonNull
  public static FragmentAddInquiryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in this fixed order and only the first failure is reported. For example, with
    // both address and website absent, the message names address and website is never checked.
    missingId: {
      id = R.id.address;
      // findChildViewById is generic, so the declared local type acts as an implicit cast. If the
      // layout puts a different widget class under this id, a ClassCastException is thrown here
      // rather than the missing-view error.
      TextInputLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.alternate_land_number;
      TextInputLayout alternateLandNumber = ViewBindings.findChildViewById(rootView, id);
      if (alternateLandNumber == null) {
        break missingId;
      }

      id = R.id.alternate_number;
      TextInputLayout alternateNumber = ViewBindings.findChildViewById(rootView, id);
      if (alternateNumber == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextInputLayout companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.data_name;
      TextInputLayout dataName = ViewBindings.findChildViewById(rootView, id);
      if (dataName == null) {
        break missingId;
      }

      id = R.id.data_source;
      TextInputLayout dataSource = ViewBindings.findChildViewById(rootView, id);
      if (dataSource == null) {
        break missingId;
      }

      id = R.id.email_address;
      TextInputLayout emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inquiry_list;
      Button inquiryList = ViewBindings.findChildViewById(rootView, id);
      if (inquiryList == null) {
        break missingId;
      }

      id = R.id.interest_revel;
      SmartMaterialSpinner interestRevel = ViewBindings.findChildViewById(rootView, id);
      if (interestRevel == null) {
        break missingId;
      }

      id = R.id.land_line_number;
      TextInputLayout landLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (landLineNumber == null) {
        break missingId;
      }

      id = R.id.loader;
      // Fetched as a plain View because only the nested binding built from it is stored, not the
      // view itself.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later id
      // turns out to be missing and the whole bind then throws.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.local_hss;
      TextInputLayout localHss = ViewBindings.findChildViewById(rootView, id);
      if (localHss == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      TextInputLayout mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.photo_upload_progress;
      CircularProgressBar photoUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadProgress == null) {
        break missingId;
      }

      id = R.id.prev;
      Button prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.remark;
      TextInputLayout remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.restart;
      Button restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      SmartMaterialSpinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      SmartMaterialSpinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      SmartMaterialSpinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      SmartMaterialSpinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_sub_group;
      SmartMaterialSpinner spinnerSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubGroup == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.status_view_scroller;
      StatusViewScroller statusViewScroller = ViewBindings.findChildViewById(rootView, id);
      if (statusViewScroller == null) {
        break missingId;
      }

      id = R.id.step_1;
      LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      LinearLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      LinearLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_4;
      LinearLayout step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.tag;
      TextInputLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.trader_user;
      TextInputLayout traderUser = ViewBindings.findChildViewById(rootView, id);
      if (traderUser == null) {
        break missingId;
      }

      id = R.id.use_current_location;
      Button useCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (useCurrentLocation == null) {
        break missingId;
      }

      id = R.id.website;
      TextInputLayout website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to RelativeLayout comes after all those
      // lookups, so a root of another type fails with ClassCastException only at this point.
      return new FragmentAddInquiryBinding((RelativeLayout) rootView, address, alternateLandNumber,
          alternateNumber, companyName, dataName, dataSource, emailAddress, header, inquiryList,
          interestRevel, landLineNumber, binding_loader, localHss, mobileNumber, name, next,
          photoUploadProgress, prev, remark, restart, spinnerCity, spinnerCountry, spinnerGroup,
          spinnerState, spinnerSubGroup, statusLabel, statusViewScroller, step1, step2, step3,
          step4, tag, traderUser, useCurrentLocation, website);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like
    // com.syretor.globalstafftrackingapp:id/address.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets bind's @NonNull return always hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
