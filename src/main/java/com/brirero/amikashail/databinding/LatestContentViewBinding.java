/*
 * Binds the latest content tile layout: a ConstraintLayout root with an image, two icons, two
 * LinearLayouts and a lock label. Callers inflate through either inflate method or pass an
 * existing view to bind. bind looks up all six children by id and only then calls the private
 * constructor, so every field is non-null once a binding exists.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LatestContentViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the view lookups in bind search beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final AppCompatImageView imgPurchaseIcon;

  @NonNull
  public final AppCompatImageView imgVideoPlay;

  @NonNull
  public final LinearLayout llImageLatest;

  @NonNull
  public final LinearLayout llLockedView;

  @NonNull
  public final AppCompatTextView txtLocked;

  private LatestContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgLatest, @NonNull AppCompatImageView imgPurchaseIcon,
      @NonNull AppCompatImageView imgVideoPlay, @NonNull LinearLayout llImageLatest,
      @NonNull LinearLayout llLockedView, @NonNull AppCompatTextView txtLocked) {
    this.rootView = rootView;
    this.imgLatest = imgLatest;
    this.imgPurchaseIcon = imgPurchaseIcon;
    this.imgVideoPlay = imgVideoPlay;
    this.llImageLatest = llImageLatest;
    this.llLockedView = llLockedView;
    this.txtLocked = txtLocked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is inflated without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root itself;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.latest_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestContentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out with id still set to that view's
      // id. For example, a layout lacking llImageLatest stops after three successful lookups and
      // reports llImageLatest.
      id = R.id.imgLatest;
      ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgLatest == null) {
        break missingId;
      }

      id = R.id.imgPurchaseIcon;
      AppCompatImageView imgPurchaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchaseIcon == null) {
        break missingId;
      }

      id = R.id.imgVideoPlay;
      AppCompatImageView imgVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.llImageLatest;
      LinearLayout llImageLatest = ViewBindings.findChildViewById(rootView, id);
      if (llImageLatest == null) {
        break missingId;
      }

      id = R.id.llLockedView;
      LinearLayout llLockedView = ViewBindings.findChildViewById(rootView, id);
      if (llLockedView == null) {
        break missingId;
      }

      id = R.id.txtLocked;
      AppCompatTextView txtLocked = ViewBindings.findChildViewById(rootView, id);
      if (txtLocked == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after all six lookups, so a wrong root type surfaces
      // as ClassCastException rather than as a missing-view message.
      return new LatestContentViewBinding((ConstraintLayout) rootView, imgLatest, imgPurchaseIcon,
          imgVideoPlay, llImageLatest, llLockedView, txtLocked);
    }
    // Only reached through a break; the id is turned into its resource name so the exception names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
