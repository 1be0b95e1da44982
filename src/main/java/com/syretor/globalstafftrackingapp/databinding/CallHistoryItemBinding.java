/*
 * Binds the _call_history_item layout, rooted in a MaterialCardView, to typed fields. The inflate
 * overloads inflate that layout and pass the result to bind. bind takes the card itself as
 * container, then looks up eight child views in order, and the private constructor receives them
 * only when all are found. A missing child stops bind with a NullPointerException naming its id,
 * so every instance has all nine public view fields non-null.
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

public final class CallHistoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root returned by getRoot, not a child of it.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView imageLetter;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView viewDetails;

  private CallHistoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull View divider,
      @NonNull LinearLayout imageContainer, @NonNull TextView imageLetter, @NonNull TextView name,
      @NonNull TextView status, @NonNull LinearLayout statusContainer, @NonNull ImageView statusIcon,
      @NonNull ImageView viewDetails) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.imageContainer = imageContainer;
    this.imageLetter = imageLetter;
    this.name = name;
    this.status = status;
    this.statusContainer = statusContainer;
    this.statusIcon = statusIcon;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is a separate step, so bind always
    // receives the inflated card. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout._call_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card root is taken as container before any lookup. If the layout root is not a
      // MaterialCardView, this cast throws ClassCastException rather than the missing-view
      // exception below.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_letter;
      TextView imageLetter = ViewBindings.findChildViewById(rootView, id);
      if (imageLetter == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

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

      // Every lookup succeeded, so rootView and container end up as the same card.
      return new CallHistoryItemBinding((MaterialCardView) rootView, container, divider,
          imageContainer, imageLetter, name, status, statusContainer, statusIcon, viewDetails);
    }
    // id still holds the lookup that failed. For example, breaking at the status lookup reports
    // the status id and none of the later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
