/*
 * Gives typed access to the views of fragment_convert_to_client, whose root is a LinearLayout.
 * Both inflate overloads end in bind, which finds the four required views by id and throws naming
 * the first one absent. As a result, a binding object only ever holds non-null views.
 */
package com.syretor.globalstafftrackingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.globalstafftrackingapp.R;

/**
 * Binding for fragment_convert_to_client: the convert button with its loader, and the message box
 * with its send button.
 */
public final class FragmentConvertToClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton while sendInquiryMessage is a plain Button, so the convert_to_client
   * element must be an AppCompatButton or a subclass; any other type fails with a
   * ClassCastException during bind.
   */
  @NonNull
  public final AppCompatButton convertToClient;

  @NonNull
  public final EditText inquiryMessage;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final Button sendInquiryMessage;

  private FragmentConvertToClientBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton convertToClient, @NonNull EditText inquiryMessage,
      @NonNull ProgressBar loader, @NonNull Button sendInquiryMessage) {
    this.rootView = rootView;
    this.convertToClient = convertToClient;
    this.inquiryMessage = inquiryMessage;
    this.loader = loader;
    this.sendInquiryMessage = sendInquiryMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertToClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertToClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching happens solely through the addView
    // call when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_convert_to_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertToClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view for the
    // message below.
    missingId: {
      // Checks run in alphabetical order of the ids: convert_to_client, inquiry_message, loader,
      // then send_inquiry_message. With both loader and send_inquiry_message absent, the message
      // names loader.
      id = R.id.convert_to_client;
      AppCompatButton convertToClient = ViewBindings.findChildViewById(rootView, id);
      if (convertToClient == null) {
        break missingId;
      }

      id = R.id.inquiry_message;
      EditText inquiryMessage = ViewBindings.findChildViewById(rootView, id);
      if (inquiryMessage == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.send_inquiry_message;
      Button sendInquiryMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendInquiryMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // shows up as a ClassCastException rather than a missing-view error.
      return new FragmentConvertToClientBinding((LinearLayout) rootView, convertToClient,
          inquiryMessage, loader, sendInquiryMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
