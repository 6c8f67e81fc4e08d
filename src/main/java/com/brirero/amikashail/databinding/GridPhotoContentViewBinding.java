/*
 * Binds grid_photo_content_view, a ConstraintLayout root with an inner ConstraintLayout, a
 * ShapeableImageView, two image views, a LinearLayout and three text views. inflate produces the
 * hierarchy and passes the root to bind, which resolves the eight children in declaration order.
 * The first child not found stops the process with a NullPointerException naming its resource, so
 * a returned binding holds no null field.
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

public final class GridPhotoContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by id below the root, distinct from rootView although both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout cardLatest;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final AppCompatImageView imgWish;

  @NonNull
  public final LinearLayout llLockedView;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtLocked;

  @NonNull
  public final AppCompatTextView txtWishCount;

  private GridPhotoContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLatest, @NonNull AppCompatImageView imgComment,
      @NonNull ShapeableImageView imgLatest, @NonNull AppCompatImageView imgWish,
      @NonNull LinearLayout llLockedView, @NonNull AppCompatTextView txtCommentCount,
      @NonNull AppCompatTextView txtLocked, @NonNull AppCompatTextView txtWishCount) {
    this.rootView = rootView;
    this.cardLatest = cardLatest;
    this.imgComment = imgComment;
    this.imgLatest = imgLatest;
    this.imgWish = imgWish;
    this.llLockedView = llLockedView;
    this.txtCommentCount = txtCommentCount;
    this.txtLocked = txtLocked;
    this.txtWishCount = txtWishCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPhotoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridPhotoContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.grid_photo_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPhotoContentViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all eight lookups one failure exit, and id holds the most recent id
    // tried; for a layout missing only imgWish, the first three checks pass and the message names
    // imgWish.
    missingId: {
      id = R.id.cardLatest;
      ConstraintLayout cardLatest = ViewBindings.findChildViewById(rootView, id);
      if (cardLatest == null) {
        break missingId;
      }

      id = R.id.imgComment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgLatest;
      // findChildViewById casts its result to ShapeableImageView, so a plain ImageView under this
      // id would throw ClassCastException here rather than reaching the missing-id message.
      ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgLatest == null) {
        break missingId;
      }

      id = R.id.imgWish;
      AppCompatImageView imgWish = ViewBindings.findChildViewById(rootView, id);
      if (imgWish == null) {
        break missingId;
      }

      id = R.id.llLockedView;
      LinearLayout llLockedView = ViewBindings.findChildViewById(rootView, id);
      if (llLockedView == null) {
        break missingId;
      }

      id = R.id.txtCommentCount;
      AppCompatTextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txtLocked;
      AppCompatTextView txtLocked = ViewBindings.findChildViewById(rootView, id);
      if (txtLocked == null) {
        break missingId;
      }

      id = R.id.txtWishCount;
      AppCompatTextView txtWishCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWishCount == null) {
        break missingId;
      }

      // All eight views are non-null by now; a root that is not a ConstraintLayout fails this cast
      // even though every child was found.
      return new GridPhotoContentViewBinding((ConstraintLayout) rootView, cardLatest, imgComment,
          imgLatest, imgWish, llLockedView, txtCommentCount, txtLocked, txtWishCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
