/*
 * Binds the book-video layout to typed fields. The inflate methods build the view tree from
 * R.layout.fragment_book_video, then bind looks up one image view and four linear layouts by ID
 * under the root and passes them to the private constructor. Callers use inflate when no view
 * exists yet and bind when the tree is already inflated. In both cases the binding holds the root
 * and its children for the life of that tree. A missing child stops binding with an exception that
 * names the absent ID.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class FragmentBookVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final LinearLayout llVideoRequest4000;

  @NonNull
  public final LinearLayout llVideoRequest50000;

  @NonNull
  public final LinearLayout llVideoRequest8000;

  @NonNull
  public final LinearLayout llVideoRequest80000;

  /**
   * Private, so instances come only from bind, which has already checked that every child is
   * non-null.
   */
  private FragmentBookVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDiamond, @NonNull LinearLayout llVideoRequest4000,
      @NonNull LinearLayout llVideoRequest50000, @NonNull LinearLayout llVideoRequest8000,
      @NonNull LinearLayout llVideoRequest80000) {
    this.rootView = rootView;
    this.imgDiamond = imgDiamond;
    this.llVideoRequest4000 = llVideoRequest4000;
    this.llVideoRequest50000 = llVideoRequest50000;
    this.llVideoRequest8000 = llVideoRequest8000;
    this.llVideoRequest80000 = llVideoRequest80000;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent is given, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the tree exists before
    // binding. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_book_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves the ID of the first missing view
    // for the message below. Lookups run in a fixed order, so if two views are missing, only the
    // earlier one is reported.
    missingId: {
      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.llVideoRequest4000;
      LinearLayout llVideoRequest4000 = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRequest4000 == null) {
        break missingId;
      }

      id = R.id.llVideoRequest50000;
      LinearLayout llVideoRequest50000 = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRequest50000 == null) {
        break missingId;
      }

      id = R.id.llVideoRequest8000;
      LinearLayout llVideoRequest8000 = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRequest8000 == null) {
        break missingId;
      }

      id = R.id.llVideoRequest80000;
      LinearLayout llVideoRequest80000 = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRequest80000 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new FragmentBookVideoBinding((LinearLayout) rootView, imgDiamond,
          llVideoRequest4000, llVideoRequest50000, llVideoRequest8000, llVideoRequest80000);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
