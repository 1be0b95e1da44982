/*
 * Binds the views of the fragment_add_staff layout into one object with one final public field per
 * view, plus a nested binding for the view with id loader. The inflate overloads build the tree
 * from that layout and hand its root to bind, which looks up 29 ids in a fixed order, throws with
 * the resource name of the first one missing, and otherwise builds the instance around a
 * RelativeLayout root. Unlike the other fields, loader holds the LoaderBinding that
 * LoaderBinding.bind returns for the found view, so what that layout holds is reached through that
 * object. The fields hold references into the tree they were found in.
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

import de.hdodenhof.circleimageview.CircleImageView;

import params.com.stepview.StatusViewScroller;

/**
 * header has the root's type, RelativeLayout, but is a separate child found by its own id, not the
 * root itself.
 */
public final class FragmentAddStaffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button choosePhoto;

  @NonNull
  public final TextInputLayout contact;

  @NonNull
  public final TextInputLayout emailId;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextInputLayout joiningDate;

  @NonNull
  public final TextInputLayout lastName;

  /**
   * Typed as LoaderBinding rather than as a view, so callers use the members LoaderBinding exposes
   * instead of searching under the loader view.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final TextInputLayout location;

  @NonNull
  public final Button next;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final CircularProgressBar photoUploadProgress;

  @NonNull
  public final Button prev;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final Button restart;

  @NonNull
  public final TextInputLayout salary;

  @NonNull
  public final TextInputLayout smtpHost;

  @NonNull
  public final TextInputLayout smtpPassword;

  @NonNull
  public final TextInputLayout smtpUsername;

  @NonNull
  public final SmartMaterialSpinner spAllowDelete;

  @NonNull
  public final SmartMaterialSpinner spStatus;

  @NonNull
  public final SmartMaterialSpinner spUserType;

  @NonNull
  public final Button staffList;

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

  /**
   * Private, so instances come only from bind; references are stored with no null checks, and
   * correctness depends on bind passing its arguments in this order, where several neighbours
   * share a type such as TextInputLayout or Button.
   */
  private FragmentAddStaffBinding(@NonNull RelativeLayout rootView, @NonNull Button choosePhoto,
      @NonNull TextInputLayout contact, @NonNull TextInputLayout emailId,
      @NonNull TextInputLayout firstName, @NonNull RelativeLayout header,
      @NonNull TextInputLayout joiningDate, @NonNull TextInputLayout lastName,
      @NonNull LoaderBinding loader, @NonNull TextInputLayout location, @NonNull Button next,
      @NonNull TextInputLayout password, @NonNull CircularProgressBar photoUploadProgress,
      @NonNull Button prev, @NonNull CircleImageView profile, @NonNull Button restart,
      @NonNull TextInputLayout salary, @NonNull TextInputLayout smtpHost,
      @NonNull TextInputLayout smtpPassword, @NonNull TextInputLayout smtpUsername,
      @NonNull SmartMaterialSpinner spAllowDelete, @NonNull SmartMaterialSpinner spStatus,
      @NonNull SmartMaterialSpinner spUserType, @NonNull Button staffList,
      @NonNull TextView statusLabel, @NonNull StatusViewScroller statusViewScroller,
      @NonNull LinearLayout step1, @NonNull LinearLayout step2, @NonNull LinearLayout step3,
      @NonNull LinearLayout step4) {
    this.rootView = rootView;
    this.choosePhoto = choosePhoto;
    this.contact = contact;
    this.emailId = emailId;
    this.firstName = firstName;
    this.header = header;
    this.joiningDate = joiningDate;
    this.lastName = lastName;
    this.loader = loader;
    this.location = location;
    this.next = next;
    this.password = password;
    this.photoUploadProgress = photoUploadProgress;
    this.prev = prev;
    this.profile = profile;
    this.restart = restart;
    this.salary = salary;
    this.smtpHost = smtpHost;
    this.smtpPassword = smtpPassword;
    this.smtpUsername = smtpUsername;
    this.spAllowDelete = spAllowDelete;
    this.spStatus = spStatus;
    this.spUserType = spUserType;
    this.staffList = staffList;
    this.statusLabel = statusLabel;
    this.statusViewScroller = statusViewScroller;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no LayoutParams from a container, so whoever adds it
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent,
    // while the parent still lets the inflater build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_add_staff, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly, and bind runs only after it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since the success path casts it to one and would throw
   * ClassCastException otherwise.
   */
  @NonNull
  public static FragmentAddStaffBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup breaks out with id still holding the id that was not found; the block itself
    // always ends in a return.
    missingId: {
      // Lookups stop at the first miss, so if both salary and step_4 are missing, only salary is
      // named and step_4 is never searched for.
      id = R.id.choose_photo;
      Button choosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (choosePhoto == null) {
        break missingId;
      }

      id = R.id.contact;
      TextInputLayout contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.email_id;
      TextInputLayout emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputLayout firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.joining_date;
      TextInputLayout joiningDate = ViewBindings.findChildViewById(rootView, id);
      if (joiningDate == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.loader;
      // Typed only as View because this view is not stored itself; it is checked for null like the
      // others before being handed to LoaderBinding.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // LoaderBinding.bind runs as soon as the loader view is found, before the later ids are
      // looked up, so it runs even when a later lookup fails.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.location;
      TextInputLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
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

      id = R.id.profile;
      CircleImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.restart;
      Button restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.salary;
      TextInputLayout salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.smtp_host;
      TextInputLayout smtpHost = ViewBindings.findChildViewById(rootView, id);
      if (smtpHost == null) {
        break missingId;
      }

      id = R.id.smtp_password;
      TextInputLayout smtpPassword = ViewBindings.findChildViewById(rootView, id);
      if (smtpPassword == null) {
        break missingId;
      }

      id = R.id.smtp_username;
      TextInputLayout smtpUsername = ViewBindings.findChildViewById(rootView, id);
      if (smtpUsername == null) {
        break missingId;
      }

      id = R.id.sp_allow_delete;
      // The three sp_ ids must resolve to SmartMaterialSpinner views; the generic lookup casts on
      // assignment, so a view of another class with that id throws ClassCastException rather than
      // reaching the missing-view report.
      SmartMaterialSpinner spAllowDelete = ViewBindings.findChildViewById(rootView, id);
      if (spAllowDelete == null) {
        break missingId;
      }

      id = R.id.sp_status;
      SmartMaterialSpinner spStatus = ViewBindings.findChildViewById(rootView, id);
      if (spStatus == null) {
        break missingId;
      }

      id = R.id.sp_user_type;
      SmartMaterialSpinner spUserType = ViewBindings.findChildViewById(rootView, id);
      if (spUserType == null) {
        break missingId;
      }

      id = R.id.staff_list;
      Button staffList = ViewBindings.findChildViewById(rootView, id);
      if (staffList == null) {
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

      // step_1 to step_4 are checked last and in order, so a layout lacking both step_3 and step_4
      // produces a message naming step_3.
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

      // Reached only when all 29 lookups succeeded; binding_loader, not the raw loader view, fills
      // the loader parameter.
      return new FragmentAddStaffBinding((RelativeLayout) rootView, choosePhoto, contact, emailId,
          firstName, header, joiningDate, lastName, binding_loader, location, next, password,
          photoUploadProgress, prev, profile, restart, salary, smtpHost, smtpPassword, smtpUsername,
          spAllowDelete, spStatus, spUserType, staffList, statusLabel, statusViewScroller, step1,
          step2, step3, step4);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // photo_upload_progress yields a message ending in id/photo_upload_progress.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate overloads never
    // hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
