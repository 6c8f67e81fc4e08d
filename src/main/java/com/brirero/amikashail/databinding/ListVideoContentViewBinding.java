/*
 * Binds the list_video_content_view layout to typed references for its sixteen child views and its
 * ConstraintLayout root. inflate builds the view tree from the layout and hands it to bind. bind
 * looks up every child by id in a fixed order and only then calls the private constructor, so a
 * ListVideoContentViewBinding exists only when all sixteen were found. Callers read the public
 * final fields to fill in the row and use getRoot to place it in their hierarchy.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds only the view references taken at bind time and never looks them up again, so views later
 * swapped into the tree under the same ids are not reflected in these fields.
 */
public final class ListVideoContentViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its ConstraintLayout type
   * instead of the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from the matching lookup in bind. That
   * makes it non-null on any constructed binding, and it always refers to a view found beneath
   * rootView.
   */
  @NonNull
  public final LinearLayout cardLatest;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgWish;

  @NonNull
  public final LinearLayout llCommentView;

  @NonNull
  public final LinearLayout llGemsView;

  @NonNull
  public final LinearLayout llLikeView;

  @NonNull
  public final LinearLayout llLockedView;

  @NonNull
  public final AppCompatTextView txtAppName;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtGemsCount;

  @NonNull
  public final AppCompatTextView txtImageName;

  @NonNull
  public final AppCompatTextView txtLocked;

  @NonNull
  public final AppCompatTextView txtWishCount;

  /**
   * Private so that bind is the only way to build a binding. bind passes the arguments by
   * position, and several share a type (four LinearLayouts, six text views), so swapping two of
   * them would compile but wire fields to the wrong views.
   */
  private ListVideoContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardLatest, @NonNull AppCompatImageView imgComment,
      @NonNull ShapeableImageView imgLatest, @NonNull AppCompatImageView imgPlay,
      @NonNull CircleImageView imgProfile, @NonNull AppCompatImageView imgWish,
      @NonNull LinearLayout llCommentView, @NonNull LinearLayout llGemsView,
      @NonNull LinearLayout llLikeView, @NonNull LinearLayout llLockedView,
      @NonNull AppCompatTextView txtAppName, @NonNull AppCompatTextView txtCommentCount,
      @NonNull AppCompatTextView txtGemsCount, @NonNull AppCompatTextView txtImageName,
      @NonNull AppCompatTextView txtLocked, @NonNull AppCompatTextView txtWishCount) {
    this.rootView = rootView;
    this.cardLatest = cardLatest;
    this.imgComment = imgComment;
    this.imgLatest = imgLatest;
    this.imgPlay = imgPlay;
    this.imgProfile = imgProfile;
    this.imgWish = imgWish;
    this.llCommentView = llCommentView;
    this.llGemsView = llGemsView;
    this.llLikeView = llLikeView;
    this.llLockedView = llLockedView;
    this.txtAppName = txtAppName;
    this.txtCommentCount = txtCommentCount;
    this.txtGemsCount = txtGemsCount;
    this.txtImageName = txtImageName;
    this.txtLocked = txtLocked;
    this.txtWishCount = txtWishCount;
  }

  /**
   * Returns the same instance on every call, so adding it to a container twice fails as for any
   * view that already has a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no container to
   * produce LayoutParams against. Use the three-argument form when the future parent is known.
   */
  @NonNull
  public static ListVideoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static ListVideoContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets fitting LayoutParams. Attach stays false because
    // LayoutInflater.inflate with attach true returns the parent rather than the new view, and
    // bind must cast the new view to ConstraintLayout.
    View root = inflater.inflate(R.layout.list_video_content_view, parent, false);
    // Attaching after inflation adds the view exactly once. For example, inflate(inflater, row,
    // true) adds root to row and still returns a binding over root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only views made by inflate. A root
   * that is not a ConstraintLayout fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static ListVideoContentViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, and the first miss wins. If cardLatest and imgComment are
      // present but imgLatest is absent, id holds R.id.imgLatest at the break and the thirteen
      // later ids are never checked.
      id = R.id.cardLatest;
      // The local's declared type fixes the generic return type. A view of another class under
      // this id therefore throws ClassCastException here instead of taking the missing-view path.
      LinearLayout cardLatest = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgWish;
      AppCompatImageView imgWish = ViewBindings.findChildViewById(rootView, id);
      if (imgWish == null) {
        break missingId;
      }

      id = R.id.llCommentView;
      LinearLayout llCommentView = ViewBindings.findChildViewById(rootView, id);
      if (llCommentView == null) {
        break missingId;
      }

      id = R.id.llGemsView;
      LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsView == null) {
        break missingId;
      }

      id = R.id.llLikeView;
      LinearLayout llLikeView = ViewBindings.findChildViewById(rootView, id);
      if (llLikeView == null) {
        break missingId;
      }

      id = R.id.llLockedView;
      LinearLayout llLockedView = ViewBindings.findChildViewById(rootView, id);
      if (llLockedView == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtCommentCount;
      AppCompatTextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txtGemsCount;
      AppCompatTextView txtGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCount == null) {
        break missingId;
      }

      id = R.id.txtImageName;
      AppCompatTextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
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

      // Reached only when all sixteen lookups succeeded.
      return new ListVideoContentViewBinding((ConstraintLayout) rootView, cardLatest, imgComment,
          imgLatest, imgPlay, imgProfile, imgWish, llCommentView, llGemsView, llLikeView,
          llLockedView, txtAppName, txtCommentCount, txtGemsCount, txtImageName, txtLocked,
          txtWishCount);
    }
    // Reached only through a break, with id still holding the view that was not found. The name
    // reads like "com.brirero.amikashail:id/cardLatest" rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException even though nothing was dereferenced, so code that
    // handles a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
