/*
 * Binds the country_selector_input layout, a RelativeLayout root holding a CountryCodePicker, so
 * callers can reach the picker without findViewById. inflate creates the layout and calls bind.
 * bind needs exactly one child, select_country; if it is absent, bind throws a
 * NullPointerException naming that id instead of returning a binding.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;
import com.hbb20.CountryCodePicker;

public final class CountrySelectorInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountryCodePicker selectCountry;

  private CountrySelectorInputBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker selectCountry) {
    this.rootView = rootView;
    this.selectCountry = selectCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectorInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectorInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately, never through inflate, so bind receives the RelativeLayout. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.country_selector_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectorInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.select_country;
      CountryCodePicker selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      // The root is cast only after the picker was found, so a missing picker is reported before a
      // wrong root type would be.
      return new CountrySelectorInputBinding((RelativeLayout) rootView, selectCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
