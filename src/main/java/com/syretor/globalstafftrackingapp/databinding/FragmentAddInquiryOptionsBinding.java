/*
 * Binds the views of the fragment_add_inquiry_options layout into final fields: a LinearLayout
 * root holding SwitchCompat toggles, an ImageButton and a Button. inflate builds the layout and
 * delegates to bind. bind looks up each id in turn and either constructs the binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;

/**
 * Several ids here, such as alternate_land_number, data_name, tag and website, also appear in
 * fragment_add_inquiry, so the same R.id constant resolves to a different widget type depending on
 * which root is bound.
 */
public final class FragmentAddInquiryOptionsBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat alternateLandNumber;

  @NonNull
  public final SwitchCompat alternateNumber;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btSave;

  @NonNull
  public final SwitchCompat dataName;

  @NonNull
  public final SwitchCompat dataSource;

  @NonNull
  public final SwitchCompat group;

  @NonNull
  public final SwitchCompat landLineNumber;

  @NonNull
  public final SwitchCompat subgroup;

  @NonNull
  public final SwitchCompat tag;

  @NonNull
  public final SwitchCompat website;

  /**
   * Called only from bind. Arguments follow field-name alphabetical order, and since most share
   * the SwitchCompat type, a swapped pair would compile yet bind the wrong switch.
   */
  private FragmentAddInquiryOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat alternateLandNumber, @NonNull SwitchCompat alternateNumber,
      @NonNull ImageButton btClose, @NonNull Button btSave, @NonNull SwitchCompat dataName,
      @NonNull SwitchCompat dataSource, @NonNull SwitchCompat group,
      @NonNull SwitchCompat landLineNumber, @NonNull SwitchCompat subgroup,
      @NonNull SwitchCompat tag, @NonNull SwitchCompat website) {
    this.rootView = rootView;
    this.alternateLandNumber = alternateLandNumber;
    this.alternateNumber = alternateNumber;
    this.btClose = btClose;
    this.btSave = btSave;
    this.dataName = dataName;
    this.dataSource = dataSource;
    this.group = group;
    this.landLineNumber = landLineNumber;
    this.subgroup = subgroup;
    this.tag = tag;
    this.website = website;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddInquiryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is unattached, and its layout attributes are not
    // resolved until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddInquiryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, with a manual addView below, so the view handed to bind is the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_inquiry_options, parent, false);
    // A true flag with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddInquiryOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of checks decides which id is reported. For example, with both group and tag
    // absent, the message names group.
    missingId: {
      id = R.id.alternate_land_number;
      // The generic lookup casts to the declared type, so a non-SwitchCompat view under this id
      // throws ClassCastException here.
      SwitchCompat alternateLandNumber = ViewBindings.findChildViewById(rootView, id);
      if (alternateLandNumber == null) {
        break missingId;
      }

      id = R.id.alternate_number;
      SwitchCompat alternateNumber = ViewBindings.findChildViewById(rootView, id);
      if (alternateNumber == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.data_name;
      SwitchCompat dataName = ViewBindings.findChildViewById(rootView, id);
      if (dataName == null) {
        break missingId;
      }

      id = R.id.data_source;
      SwitchCompat dataSource = ViewBindings.findChildViewById(rootView, id);
      if (dataSource == null) {
        break missingId;
      }

      id = R.id.group;
      SwitchCompat group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.land_line_number;
      SwitchCompat landLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (landLineNumber == null) {
        break missingId;
      }

      id = R.id.subgroup;
      SwitchCompat subgroup = ViewBindings.findChildViewById(rootView, id);
      if (subgroup == null) {
        break missingId;
      }

      id = R.id.tag;
      SwitchCompat tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.website;
      SwitchCompat website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eleven lookups have succeeded.
      return new FragmentAddInquiryOptionsBinding((LinearLayout) rootView, alternateLandNumber,
          alternateNumber, btClose, btSave, dataName, dataSource, group, landLineNumber, subgroup,
          tag, website);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
