/*
 * Binds the views of the fragment_add_inqury layout into one object with one final public field
 * per view, so callers reach each widget without searching the tree themselves. Either inflate
 * overload builds the view tree from that layout and hands its root to bind, and bind can also be
 * called on a tree that already exists. bind looks up each of the 29 ids in a fixed order and
 * throws with the resource name of the first one not found, so an instance exists only when every
 * view was found. The fields hold references into that same tree, so changes made through them
 * show on screen.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.syretor.globalstafftrackingapp.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and marked non-null, and bind makes that true by refusing to construct an
 * instance when any lookup returns null.
 */
public final class FragmentAddInquryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final Spinner interestRevel;

  @NonNull
  public final TextInputLayout landLineNumber;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final TextInputLayout localHss;

  @NonNull
  public final TextInputLayout mobileNumber;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final TextInputLayout remark;

  @NonNull
  public final Button restart;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerSubGroup;

  @NonNull
  public final Button submit;

  @NonNull
  public final LinearLayout successMessageContainer;

  @NonNull
  public final ImageView sucess;

  @NonNull
  public final TextInputLayout tag;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputLayout traderUser;

  @NonNull
  public final TextInputLayout website;

  /**
   * Private, so instances come only from bind, directly or through inflate; it stores references
   * as given and checks nothing.
   */
  private FragmentAddInquryBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout address,
      @NonNull TextInputLayout alternateLandNumber, @NonNull TextInputLayout alternateNumber,
      @NonNull TextInputLayout companyName, @NonNull TextInputLayout dataName,
      @NonNull TextInputLayout dataSource, @NonNull TextInputLayout emailAddress,
      @NonNull Spinner interestRevel, @NonNull TextInputLayout landLineNumber,
      @NonNull SpinKitView loader, @NonNull TextInputLayout localHss,
      @NonNull TextInputLayout mobileNumber, @NonNull TextInputLayout name,
      @NonNull TextInputLayout remark, @NonNull Button restart, @NonNull ScrollView scrollView,
      @NonNull Spinner spinnerCity, @NonNull Spinner spinnerCountry, @NonNull Spinner spinnerGroup,
      @NonNull Spinner spinnerState, @NonNull Spinner spinnerSubGroup, @NonNull Button submit,
      @NonNull LinearLayout successMessageContainer, @NonNull ImageView sucess,
      @NonNull TextInputLayout tag, @NonNull TextView text, @NonNull TextView textView,
      @NonNull TextInputLayout traderUser, @NonNull TextInputLayout website) {
    // Arguments arrive in the order bind passes them, and many share the type TextInputLayout, so
    // swapping two in either place would still compile but attach the wrong view to a field.
    this.rootView = rootView;
    this.address = address;
    this.alternateLandNumber = alternateLandNumber;
    this.alternateNumber = alternateNumber;
    this.companyName = companyName;
    this.dataName = dataName;
    this.dataSource = dataSource;
    this.emailAddress = emailAddress;
    this.interestRevel = interestRevel;
    this.landLineNumber = landLineNumber;
    this.loader = loader;
    this.localHss = localHss;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.remark = remark;
    this.restart = restart;
    this.scrollView = scrollView;
    this.spinnerCity = spinnerCity;
    this.spinnerCountry = spinnerCountry;
    this.spinnerGroup = spinnerGroup;
    this.spinnerState = spinnerState;
    this.spinnerSubGroup = spinnerSubGroup;
    this.submit = submit;
    this.successMessageContainer = successMessageContainer;
    this.sucess = sucess;
    this.tag = tag;
    this.text = text;
    this.textView = textView;
    this.traderUser = traderUser;
    this.website = website;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams for the
   * layout's root, so whoever adds the root to a container later must supply them.
   */
  @NonNull
  public static FragmentAddInquryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddInquryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but attachToRoot
    // is false so that inflate returns the layout's own root rather than the parent; attaching,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_add_inqury, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the success path casts it to one and would throw
   * ClassCastException for any other type.
   */
  @NonNull
  public static FragmentAddInquryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Breaking out of the labelled block skips the return and leaves id holding the id that
    // failed; the block cannot end normally because its last statement returns.
    missingId: {
      // Lookups stop at the first miss, so with several views absent only the earliest in this
      // sequence is named; if both remark and website are missing, the message names remark and
      // website is never searched for.
      id = R.id.address;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with the right id but another class throws ClassCastException here instead of
      // reaching the missing-view report.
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

      id = R.id.interest_revel;
      Spinner interestRevel = ViewBindings.findChildViewById(rootView, id);
      if (interestRevel == null) {
        break missingId;
      }

      id = R.id.land_line_number;
      TextInputLayout landLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (landLineNumber == null) {
        break missingId;
      }

      id = R.id.loader;
      SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_sub_group;
      Spinner spinnerSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubGroup == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.success_message_container;
      LinearLayout successMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (successMessageContainer == null) {
        break missingId;
      }

      id = R.id.sucess;
      ImageView sucess = ViewBindings.findChildViewById(rootView, id);
      if (sucess == null) {
        break missingId;
      }

      id = R.id.tag;
      TextInputLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.trader_user;
      TextInputLayout traderUser = ViewBindings.findChildViewById(rootView, id);
      if (traderUser == null) {
        break missingId;
      }

      id = R.id.website;
      TextInputLayout website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null values, passed in the constructor's
      // parameter order.
      return new FragmentAddInquryBinding((ConstraintLayout) rootView, address,
          alternateLandNumber, alternateNumber, companyName, dataName, dataSource, emailAddress,
          interestRevel, landLineNumber, loader, localHss, mobileNumber, name, remark, restart,
          scrollView, spinnerCity, spinnerCountry, spinnerGroup, spinnerState, spinnerSubGroup,
          submit, successMessageContainer, sucess, tag, text, textView, traderUser, website);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; if
    // alternate_land_number was the first missing view, the message ends with
    // id/alternate_land_number instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
