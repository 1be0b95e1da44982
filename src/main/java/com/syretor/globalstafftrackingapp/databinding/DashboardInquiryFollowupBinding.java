/*
 * Binds the dashboard_inquiry_followup layout, rooted in a MaterialCardView, to nine typed view
 * fields. inflate inflates the layout and hands it to bind, which first takes the card itself as
 * container, then looks up eight children by id in a fixed order. The private constructor runs
 * only once all of them are found. When one is missing, bind stops at that point and throws a
 * NullPointerException whose message is that id's resource name.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;
import com.google.android.material.card.MaterialCardView;

public final class DashboardInquiryFollowupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root card itself; getRoot returns the same object.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView index;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subject;

  private DashboardInquiryFollowupBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull TextView date, @NonNull ImageView imageView2,
      @NonNull TextView index, @NonNull LinearLayout lytParent, @NonNull TextView name,
      @NonNull TextView remark, @NonNull TextView status, @NonNull TextView subject) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.imageView2 = imageView2;
    this.index = index;
    this.lytParent = lytParent;
    this.name = name;
    this.remark = remark;
    this.status = status;
    this.subject = subject;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardInquiryFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardInquiryFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind sees the card root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dashboard_inquiry_followup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardInquiryFollowupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run date, imageView2, index, lyt_parent, name, remark, status, subject. If both
    // remark and subject are absent, five lookups succeed, remark breaks out, and only remark is
    // reported.
    missingId: {
      // The cast happens before id is ever assigned, which is allowed because no break can occur
      // until a lookup has set id. A root that is not a card throws ClassCastException here.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      return new DashboardInquiryFollowupBinding((MaterialCardView) rootView, container, date,
          imageView2, index, lytParent, name, remark, status, subject);
    }
    // Translates the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
