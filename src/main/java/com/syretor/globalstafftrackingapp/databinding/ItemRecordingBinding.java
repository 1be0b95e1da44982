/*
 * Binds the item_recording row, a MaterialRippleLayout with an AudioSenseiPlayerView and a
 * call-info text view. inflate creates the row and hands it to bind, which finds both children in
 * order and throws naming the first one missing. Otherwise it returns a holder whose getRoot is
 * the ripple layout.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.syretor.globalstafftrackingapp.R;
import com.telbevo.audiosensei.player.AudioSenseiPlayerView;

public final class ItemRecordingBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final AudioSenseiPlayerView audioPlayer;

  @NonNull
  public final TextView tvCallInfo;

  private ItemRecordingBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull AudioSenseiPlayerView audioPlayer, @NonNull TextView tvCallInfo) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.tvCallInfo = tvCallInfo;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the row itself for bind; the row joins the parent through
    // addView only on request.
    View root = inflater.inflate(R.layout.item_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits with id still set to the missing view's id.
    missingId: {
      id = R.id.audio_player;
      AudioSenseiPlayerView audioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.tv_call_info;
      TextView tvCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallInfo == null) {
        break missingId;
      }

      // The root is cast last, so a row with both children present but a wrong root type fails
      // with a ClassCastException here.
      return new ItemRecordingBinding((MaterialRippleLayout) rootView, audioPlayer, tvCallInfo);
    }
    // If audio_player is found but tv_call_info is not, the message names R.id.tv_call_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
