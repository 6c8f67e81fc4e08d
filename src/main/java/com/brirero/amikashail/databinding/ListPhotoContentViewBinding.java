/*
 * Binds the list photo item layout: a ConstraintLayout root holding fifteen child views, including
 * a circular profile image from the CircleImageView library, count labels and several LinearLayout
 * groups. The two inflate methods inflate the layout and hand the root to bind, and bind can also
 * be called on an already inflated row. bind resolves the fifteen children by id in a fixed order
 * and stops at the first one missing. Only after all are found does it call the private
 * constructor that stores them, so every field of a constructed binding refers to a real view and
 * never changes.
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

public final class ListPhotoContentViewBinding implements ViewBinding {
  /**
   * Only readable through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardLatest;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final ShapeableImageView imgLatest;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the widget under imgProfile in the
   * layout must be that class.
   */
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

  private ListPhotoContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardLatest, @NonNull AppCompatImageView imgComment,
      @NonNull ShapeableImageView imgLatest, @NonNull CircleImageView imgProfile,
      @NonNull AppCompatImageView imgWish, @NonNull LinearLayout llCommentView,
      @NonNull LinearLayout llGemsView, @NonNull LinearLayout llLikeView,
      @NonNull LinearLayout llLockedView, @NonNull AppCompatTextView txtAppName,
      @NonNull AppCompatTextView txtCommentCount, @NonNull AppCompatTextView txtGemsCount,
      @NonNull AppCompatTextView txtImageName, @NonNull AppCompatTextView txtLocked,
      @NonNull AppCompatTextView txtWishCount) {
    this.rootView = rootView;
    this.cardLatest = cardLatest;
    this.imgComment = imgComment;
    this.imgLatest = imgLatest;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPhotoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPhotoContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so only layout parameters come from it; the addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_photo_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPhotoContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and a null result breaks out of this labeled block with id
    // naming that view. For example, in a row where llGemsView is absent, cardLatest through
    // llCommentView are found, the block exits at R.id.llGemsView, and the remaining eight ids are
    // never looked up.
    missingId: {
      id = R.id.cardLatest;
      // Each findChildViewById result is cast to the declared type at assignment, so a view of
      // another class under this id throws ClassCastException here rather than breaking out.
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

      // Reached only when all fifteen lookups returned non-null; the root cast to ConstraintLayout
      // happens here, after every child is known to exist.
      return new ListPhotoContentViewBinding((ConstraintLayout) rootView, cardLatest, imgComment,
          imgLatest, imgProfile, imgWish, llCommentView, llGemsView, llLikeView, llLockedView,
          txtAppName, txtCommentCount, txtGemsCount, txtImageName, txtLocked, txtWishCount);
    }
    // getResourceName converts the id left by the break into its resource name, so the
    // NullPointerException message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
