/*
 * Binds the fragment_follow_up_history layout. Its root is a RelativeLayout with two required
 * children: an included loader layout and an ExpandableRecyclerView. inflate builds the tree and
 * passes the root to bind. bind finds both children by id, wraps the loader in a LoaderBinding,
 * and either returns the binding or throws with the resource name of the first child it could not
 * find.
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
import com.hendraanggrian.recyclerview.widget.ExpandableRecyclerView;

public final class FragmentFollowUpHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final ExpandableRecyclerView teleCommentRecycler;

  private FragmentFollowUpHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LoaderBinding loader, @NonNull ExpandableRecyclerView teleCommentRecycler) {
    this.rootView = rootView;
    this.loader = loader;
    this.teleCommentRecycler = teleCommentRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the new root, not the parent, is returned; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_follow_up_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUpHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The loader is looked up first, so if both children are missing the error names the loader
    // id.
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.tele_comment_recycler;
      ExpandableRecyclerView teleCommentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (teleCommentRecycler == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new FragmentFollowUpHistoryBinding((RelativeLayout) rootView, binding_loader,
          teleCommentRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
