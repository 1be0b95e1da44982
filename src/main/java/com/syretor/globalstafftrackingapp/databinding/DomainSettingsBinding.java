/*
 * Binds the domain settings layout, which has a text input, a text view and a toolbar under a
 * LinearLayout root. inflate builds the layout and delegates to bind, which looks up the three
 * views and throws if any is missing, so every field of a returned binding is set.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DomainSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText domainUrlInput;

  @NonNull
  public final TextView saveDomainAddress;

  @NonNull
  public final Toolbar toolbar;

  private DomainSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText domainUrlInput, @NonNull TextView saveDomainAddress,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.domainUrlInput = domainUrlInput;
    this.saveDomainAddress = saveDomainAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params here; attaching happens through addView when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout._domain_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomainSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it identifies the first missing view for
    // the error below; a missing toolbar is reported only after the input and the save view have
    // both been found.
    missingId: {
      id = R.id.domain_url_input;
      TextInputEditText domainUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (domainUrlInput == null) {
        break missingId;
      }

      id = R.id.save_domain_address;
      TextView saveDomainAddress = ViewBindings.findChildViewById(rootView, id);
      if (saveDomainAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DomainSettingsBinding((LinearLayout) rootView, domainUrlInput, saveDomainAddress,
          toolbar);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, and the
    // failure surfaces as a NullPointerException instead of a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
