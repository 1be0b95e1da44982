/*
 * Binds the fragment_data_import layout, a RelativeLayout root with two AppCompatButton children
 * and one TextView, into final fields. inflate builds the tree and hands it to bind. bind resolves
 * the three IDs in order and constructs the holder only when all three are found; otherwise it
 * throws an error that names the first missing ID.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;

public final class FragmentDataImportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnWhatsapp;

  @NonNull
  public final AppCompatButton callBtn;

  @NonNull
  public final TextView tvInfo;

  /**
   * Called only from bind, once all three views are known to be non-null.
   */
  private FragmentDataImportBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnWhatsapp, @NonNull AppCompatButton callBtn,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnWhatsapp = btnWhatsapp;
    this.callBtn = callBtn;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. An optional parent only
    // contributes LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_data_import, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataImportBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the missing-ID error below.
    int id;
    // id always holds the most recent constant tried. If call_btn is missing, the exception names
    // call_btn, and tv_info is never searched.
    missingId: {
      id = R.id.btn_whatsapp;
      AppCompatButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.call_btn;
      AppCompatButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new FragmentDataImportBinding((RelativeLayout) rootView, btnWhatsapp, callBtn, tvInfo);
    }
    // Converts the failing integer ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
