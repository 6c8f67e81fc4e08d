/*
 * Wraps the grid video cell layout so callers reach its root and ten child views through typed
 * fields instead of repeated lookups. Both inflate methods inflate the layout and end in bind, and
 * bind can also be called on a view that is already inflated. bind resolves every child by id in a
 * fixed order, and the private constructor only stores the results. A binding that exists has all
 * its fields non-null, because bind throws before construction if any child is absent.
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

public final class GridVideoContentViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose ConstraintLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLatest;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final AppCompatImageView imgPlay;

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

  /**
   * Typed as plain View, so bind accepts any widget class carrying that id.
   */
  @NonNull
  public final View view;

  private GridVideoContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLatest, @NonNull AppCompatImageView imgComment,
      @NonNull ShapeableImageView imgLatest, @NonNull AppCompatImageView imgPlay,
      @NonNull AppCompatImageView imgWish, @NonNull LinearLayout llLockedView,
      @NonNull AppCompatTextView txtCommentCount, @NonNull AppCompatTextView txtLocked,
      @NonNull AppCompatTextView txtWishCount, @NonNull View view) {
    this.rootView = rootView;
    this.cardLatest = cardLatest;
    this.imgComment = imgComment;
    this.imgLatest = imgLatest;
    this.imgPlay = imgPlay;
    this.imgWish = imgWish;
    this.llLockedView = llLockedView;
    this.txtCommentCount = txtCommentCount;
    this.txtLocked = txtLocked;
    this.txtWishCount = txtWishCount;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridVideoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridVideoContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always left to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.grid_video_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridVideoContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out
    // of this block, id still names that view. For example, if imgPlay is absent, the first three
    // lookups succeed, the block exits at R.id.imgPlay, and the rest are never searched.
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
      ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgLatest == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens only after all ten children are found; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new GridVideoContentViewBinding((ConstraintLayout) rootView, cardLatest, imgComment,
          imgLatest, imgPlay, imgWish, llLockedView, txtCommentCount, txtLocked, txtWishCount,
          view);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
