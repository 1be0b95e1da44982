/*
 * Binds a form row layout with a ConstraintLayout root holding an icon, a TextInputLayout, and
 * action and error text views, but no edit text field of its own. inflate builds the row and
 * delegates to bind, which resolves the four children in order and throws on the first one
 * missing.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FormSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextInputLayout textInputLayout;

  private FormSpinnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionView,
      @NonNull TextView errorView, @NonNull ImageView imageIcon,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.errorView = errorView;
    this.imageIcon = imageIcon;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params; when attachToParent
    // is true the row is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout._form_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSpinnerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is set before each one; for example, a missing image_icon
    // stops the block after actionView and errorView are found, leaving R.id.image_icon in id.
    missingId: {
      id = R.id.action_view;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Requires the row root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new FormSpinnerItemBinding((ConstraintLayout) rootView, actionView, errorView,
          imageIcon, textInputLayout);
    }
    // The id left by the break is turned into its resource name, so the message reports which view
    // the layout lacks, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
