/*
 * Gives typed access to the banner_grid_content_view layout's three children under a
 * ConstraintLayout root. Callers either inflate the layout or pass an existing view to bind. bind
 * looks each child up by ID in a fixed order and builds the binding only when all three exist; the
 * first absent ID is named in a thrown NullPointerException.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BannerGridContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  /**
   * Declared with the Material Components image type, so a view with this ID but another class
   * fails the cast at lookup.
   */
  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final LinearLayout llMainImage;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private BannerGridContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull ShapeableImageView imgLatest,
      @NonNull LinearLayout llMainImage) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgLatest = imgLatest;
    this.llMainImage = llMainImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerGridContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerGridContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the add is done separately and only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.banner_grid_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerGridContentViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // If imgLatest is missing, imgDelete is found, id becomes R.id.imgLatest, the block is left,
    // and llMainImage is never looked up.
    missingId: {
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgLatest;
      ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgLatest == null) {
        break missingId;
      }

      id = R.id.llMainImage;
      LinearLayout llMainImage = ViewBindings.findChildViewById(rootView, id);
      if (llMainImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BannerGridContentViewBinding((ConstraintLayout) rootView, imgDelete, imgLatest,
          llMainImage);
    }
    // The named resource ID makes the exception message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
