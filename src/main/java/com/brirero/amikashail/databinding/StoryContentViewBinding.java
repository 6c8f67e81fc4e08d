/*
 * Binds the story_content_view layout, rooted at a ConstraintLayout, to typed fields for three
 * image views and two container layouts. The inflate methods create the view tree and pass it to
 * bind; callers can also call bind directly on a tree they already have. bind looks up the five
 * children in declaration order. It constructs the binding only if every one is present, and
 * otherwise throws naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StoryContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are filled only through bind, so each is non-null whenever an instance exists.
   */
  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final CircleImageView imgStory;

  @NonNull
  public final ShapeableImageView imgStoryModel;

  @NonNull
  public final RelativeLayout llStoryModelView;

  @NonNull
  public final LinearLayout llStoryUserView;

  private StoryContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull CircleImageView imgStory,
      @NonNull ShapeableImageView imgStoryModel, @NonNull RelativeLayout llStoryModelView,
      @NonNull LinearLayout llStoryUserView) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgStory = imgStory;
    this.imgStoryModel = imgStoryModel;
    this.llStoryModelView = llStoryModelView;
    this.llStoryUserView = llStoryUserView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless, so the inflater returns this layout's root, not parent, while
    // still using parent for layout params. Adding happens afterwards and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.story_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks to the throw after the block, leaving id at that
    // lookup's id. The return inside is reached only when all five lookups succeed.
    missingId: {
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgStory;
      CircleImageView imgStory = ViewBindings.findChildViewById(rootView, id);
      if (imgStory == null) {
        break missingId;
      }

      id = R.id.imgStoryModel;
      ShapeableImageView imgStoryModel = ViewBindings.findChildViewById(rootView, id);
      if (imgStoryModel == null) {
        break missingId;
      }

      id = R.id.llStoryModelView;
      RelativeLayout llStoryModelView = ViewBindings.findChildViewById(rootView, id);
      if (llStoryModelView == null) {
        break missingId;
      }

      id = R.id.llStoryUserView;
      LinearLayout llStoryUserView = ViewBindings.findChildViewById(rootView, id);
      if (llStoryUserView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new StoryContentViewBinding((ConstraintLayout) rootView, imgDelete, imgStory,
          imgStoryModel, llStoryModelView, llStoryUserView);
    }
    // For example, if imgStoryModel is missing, imgDelete and imgStory were found, id here is
    // R.id.imgStoryModel, and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
