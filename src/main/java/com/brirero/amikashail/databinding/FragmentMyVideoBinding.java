/*
 * Gives typed access to the fragment_my_video layout's rvMyVideosView list and txtNoData text
 * view. Inflating from that layout passes the root to bind, which looks up the two children by id,
 * list first. It either builds the binding or throws with the name of the first missing one; the
 * root must be a ConstraintLayout.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class FragmentMyVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMyVideosView;

  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * Reached only through bind, after both lookups succeed.
   */
  private FragmentMyVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMyVideosView, @NonNull AppCompatTextView txtNoData) {
    this.rootView = rootView;
    this.rvMyVideosView = rvMyVideosView;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so root is the layout's top view. A true attachToParent
    // requires a non-null parent for the later addView.
    View root = inflater.inflate(R.layout.fragment_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVideoBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Leaving this block by break skips the return. The first failed lookup decides the reported
    // id, so rvMyVideosView is named when both views are missing.
    missingId: {
      id = R.id.rvMyVideosView;
      RecyclerView rvMyVideosView = ViewBindings.findChildViewById(rootView, id);
      if (rvMyVideosView == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentMyVideoBinding((ConstraintLayout) rootView, rvMyVideosView, txtNoData);
    }
    // Turns that id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
