/*
 * Gives typed access to the fragment_my_photos layout's RecyclerView and txtNoData text view. Both
 * inflate overloads end in bind, which finds the two children by id in that order. It returns a
 * binding only when both exist and otherwise throws naming the absent one; the root view has to be
 * a ConstraintLayout.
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

public final class FragmentMyPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMyPhotosView;

  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private FragmentMyPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMyPhotosView, @NonNull AppCompatTextView txtNoData) {
    this.rootView = rootView;
    this.rvMyPhotosView = rvMyPhotosView;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent.
    // Attaching happens only when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPhotosBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // A missing view breaks out of this block and skips the constructor. For example, a present
    // rvMyPhotosView with no txtNoData breaks at the second check.
    missingId: {
      id = R.id.rvMyPhotosView;
      RecyclerView rvMyPhotosView = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPhotosView == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentMyPhotosBinding((ConstraintLayout) rootView, rvMyPhotosView, txtNoData);
    }
    // The exception message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
