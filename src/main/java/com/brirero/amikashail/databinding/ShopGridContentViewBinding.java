/*
 * Binds the shop_grid_content_view layout, whose ConstraintLayout root holds two images, a
 * LinearLayout, two text views and a plain View named viewTran. Both inflate methods inflate that
 * layout and pass the root to bind. bind looks up the six children in field order and constructs
 * the instance only when each one is found. The first missing child ends the lookups and is
 * reported by resource name in a NullPointerException.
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

public final class ShopGridContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final LinearLayout llGemsView;

  @NonNull
  public final AppCompatTextView txtGemsCount;

  @NonNull
  public final AppCompatTextView txtItemName;

  /**
   * Typed as plain View, so any view class under this id is accepted and no cast can fail for it.
   */
  @NonNull
  public final View viewTran;

  private ShopGridContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDiamond, @NonNull ShapeableImageView imgLatest,
      @NonNull LinearLayout llGemsView, @NonNull AppCompatTextView txtGemsCount,
      @NonNull AppCompatTextView txtItemName, @NonNull View viewTran) {
    this.rootView = rootView;
    this.imgDiamond = imgDiamond;
    this.imgLatest = imgLatest;
    this.llGemsView = llGemsView;
    this.txtGemsCount = txtGemsCount;
    this.txtItemName = txtItemName;
    this.viewTran = viewTran;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopGridContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGridContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent; attaching, if
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_grid_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGridContentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: a layout lacking txtItemName passes the first four lookups, leaves the block with
    // id set to R.id.txtItemName, and viewTran is never looked up.
    missingId: {
      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.imgLatest;
      ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgLatest == null) {
        break missingId;
      }

      id = R.id.llGemsView;
      LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsView == null) {
        break missingId;
      }

      id = R.id.txtGemsCount;
      AppCompatTextView txtGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCount == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      AppCompatTextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.viewTran;
      View viewTran = ViewBindings.findChildViewById(rootView, id);
      if (viewTran == null) {
        break missingId;
      }

      // Reached only with all six children found; the root must be a ConstraintLayout for this
      // cast.
      return new ShopGridContentViewBinding((ConstraintLayout) rootView, imgDiamond, imgLatest,
          llGemsView, txtGemsCount, txtItemName, viewTran);
    }
    // Resolves the numeric id to its resource name for the message; an id these resources do not
    // know would make getResourceName throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
