/*
 * Holds typed references to the children of the activity_full_image_transparent layout, so callers
 * reach them through fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind can also be called on a tree inflated elsewhere. It
 * resolves each required child once, in a fixed order, and either returns a fully filled instance
 * or throws, never a partial one. The toolbar child is kept as a nested binding rather than as a
 * plain view.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;
import com.brirero.amikashail.custom.TouchImageView;

public final class ActivityFullImageTransparentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final TouchImageView ivFull;

  @NonNull
  public final RelativeLayout llCommentView;

  @NonNull
  public final LinearLayout llImageData;

  @NonNull
  public final RelativeLayout llLikeView;

  /**
   * Nested binding built from the toolbar child view, so that child's own contents are reached
   * through it rather than through this class.
   */
  @NonNull
  public final ToolbarDarkBinding toolbar;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtImageName;

  @NonNull
  public final AppCompatTextView txtLikeCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself checks nothing.
   */
  private ActivityFullImageTransparentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgComment, @NonNull AppCompatImageView imgLike,
      @NonNull TouchImageView ivFull, @NonNull RelativeLayout llCommentView,
      @NonNull LinearLayout llImageData, @NonNull RelativeLayout llLikeView,
      @NonNull ToolbarDarkBinding toolbar, @NonNull AppCompatTextView txtCommentCount,
      @NonNull AppCompatTextView txtImageName, @NonNull AppCompatTextView txtLikeCount) {
    this.rootView = rootView;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.ivFull = ivFull;
    this.llCommentView = llCommentView;
    this.llImageData = llImageData;
    this.llLikeView = llLikeView;
    this.toolbar = toolbar;
    this.txtCommentCount = txtCommentCount;
    this.txtImageName = txtImageName;
    this.txtLikeCount = txtLikeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullImageTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree stays detached and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullImageTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is still passed so the XML root's layout
    // parameters can be resolved against it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_full_image_transparent, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullImageTransparentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // id always holds the identifier of the lookup in progress, so after a break it names the view
    // that was not found. For example, if imgComment and imgLike exist but ivFull does not, the
    // block exits at the third check with id equal to R.id.ivFull.
    missingId: {
      id = R.id.imgComment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgLike;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.ivFull;
      TouchImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.llCommentView;
      RelativeLayout llCommentView = ViewBindings.findChildViewById(rootView, id);
      if (llCommentView == null) {
        break missingId;
      }

      id = R.id.llImageData;
      LinearLayout llImageData = ViewBindings.findChildViewById(rootView, id);
      if (llImageData == null) {
        break missingId;
      }

      id = R.id.llLikeView;
      RelativeLayout llLikeView = ViewBindings.findChildViewById(rootView, id);
      if (llLikeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDarkBinding binding_toolbar = ToolbarDarkBinding.bind(toolbar);

      id = R.id.txtCommentCount;
      AppCompatTextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txtImageName;
      AppCompatTextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      AppCompatTextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type fails here with
      // ClassCastException, even though every child was found.
      return new ActivityFullImageTransparentBinding((RelativeLayout) rootView, imgComment, imgLike,
          ivFull, llCommentView, llImageData, llLikeView, binding_toolbar, txtCommentCount,
          txtImageName, txtLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
