/*
 * Binds the call_history_shimmer layout, whose root is a ShimmerFrameLayout, to typed fields.
 * inflate builds that layout and defers to bind, which looks up seven children in a fixed order
 * and also exposes the root as shimmerView. The private constructor receives them only after every
 * lookup has succeeded. The first missing id ends bind with a NullPointerException carrying that
 * id's resource name.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syretor.globalstafftrackingapp.R;

public final class CallHistoryShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imageContainer;

  @NonNull
  public final TextView name;

  /**
   * The root itself, not a child; getRoot returns this same instance.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView viewDetails;

  private CallHistoryShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View divider,
      @NonNull View imageContainer, @NonNull TextView name,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView status,
      @NonNull LinearLayout statusContainer, @NonNull ImageView statusIcon,
      @NonNull ImageView viewDetails) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageContainer = imageContainer;
    this.name = name;
    this.shimmerView = shimmerView;
    this.status = status;
    this.statusContainer = statusContainer;
    this.statusIcon = statusIcon;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets the shimmer root. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.call_history_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallHistoryShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_container;
      View imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast here, between the name and status lookups. A wrong root type therefore
      // surfaces as ClassCastException only after divider, image_container and name were all
      // found; if any of those is missing, the NullPointerException comes first.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.view_details;
      ImageView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      return new CallHistoryShimmerBinding((ShimmerFrameLayout) rootView, divider, imageContainer,
          name, shimmerView, status, statusContainer, statusIcon, viewDetails);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
