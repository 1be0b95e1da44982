/*
 * Binds the item_people_chat row, a MaterialRippleLayout holding a name, a description, a parent
 * layout and whatsappLayout with whatsappImage and whatsappText. inflate builds the row and passes
 * it to bind, which finds the six children in a fixed order. Any absent child stops the search and
 * becomes a NullPointerException naming its id, so every field of a returned holder is set.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.syretor.globalstafftrackingapp.R;

public final class ItemPeopleChatBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView whatsappImage;

  /**
   * bind looks this up from the row root, the same way it looks up whatsappImage and whatsappText,
   * not through this layout.
   */
  @NonNull
  public final LinearLayout whatsappLayout;

  @NonNull
  public final TextView whatsappText;

  private ItemPeopleChatBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout lytParent, @NonNull TextView name,
      @NonNull ImageView whatsappImage, @NonNull LinearLayout whatsappLayout,
      @NonNull TextView whatsappText) {
    this.rootView = rootView;
    this.description = description;
    this.lytParent = lytParent;
    this.name = name;
    this.whatsappImage = whatsappImage;
    this.whatsappLayout = whatsappLayout;
    this.whatsappText = whatsappText;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row itself, which bind needs; the parent
    // still shapes layout parameters and receives the row only when asked.
    View root = inflater.inflate(R.layout.item_people_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleChatBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.whatsappImage;
      ImageView whatsappImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsappImage == null) {
        break missingId;
      }

      id = R.id.whatsappLayout;
      LinearLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      id = R.id.whatsappText;
      TextView whatsappText = ViewBindings.findChildViewById(rootView, id);
      if (whatsappText == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed.
      return new ItemPeopleChatBinding((MaterialRippleLayout) rootView, description, lytParent,
          name, whatsappImage, whatsappLayout, whatsappText);
    }
    // For example, a row with description, lyt_parent and name but no whatsappImage reports
    // R.id.whatsappImage here; later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
