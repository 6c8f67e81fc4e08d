/*
 * Looks up the views of the shout-out screen, user side, and holds them as typed fields: image
 * views, layouts, two neumorphic cards, text views, and the nested toolbar and divider bindings.
 * The binding is built by inflating the layout or by binding a given root, and both paths pass
 * through bind. bind checks each required view in turn, then creates the nested bindings and the
 * final object. If a view is absent, it throws a NullPointerException carrying that view's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import soup.neumorphism.NeumorphCardView;

public final class ActivityShoutOutUserSideBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final AppCompatImageView imgVolume;

  @NonNull public final LinearLayout llFansShared;

  @NonNull public final NeumorphCardView llMyMessage;

  @NonNull public final NeumorphCardView llRequestVideo;

  /**
   * The toolbar and divider fields are bindings of their own layouts, created from the views found
   * here.
   */
  @NonNull public final ToolbarCustomBinding toolbar;

  @NonNull public final AppCompatTextView txtShoutOutAddMsg;

  @NonNull public final AppCompatTextView txtTitle;

  /**
   * videoView is an AppCompatImageView, not a video view, and bind looks it up with that type.
   */
  @NonNull public final AppCompatImageView videoView;

  @NonNull public final DividerShadowViewBinding view;

  private ActivityShoutOutUserSideBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgVolume,
      @NonNull LinearLayout llFansShared,
      @NonNull NeumorphCardView llMyMessage,
      @NonNull NeumorphCardView llRequestVideo,
      @NonNull ToolbarCustomBinding toolbar,
      @NonNull AppCompatTextView txtShoutOutAddMsg,
      @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatImageView videoView,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.imgVolume = imgVolume;
    this.llFansShared = llFansShared;
    this.llMyMessage = llMyMessage;
    this.llRequestVideo = llRequestVideo;
    this.toolbar = toolbar;
    this.txtShoutOutAddMsg = txtShoutOutAddMsg;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoutOutUserSideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoutOutUserSideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the root keeps the parent's layout parameters, and it is
    // added by hand only when asked. A null parent with attachToParent set throws at addView.
    View root = inflater.inflate(R.layout.activity_shout_out_user_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoutOutUserSideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and each one first records its id. The first view not
    // found therefore decides which name the error reports.
    missingId: {
      id = R.id.imgVolume;
      AppCompatImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.llFansShared;
      LinearLayout llFansShared = ViewBindings.findChildViewById(rootView, id);
      if (llFansShared == null) {
        break missingId;
      }

      id = R.id.llMyMessage;
      NeumorphCardView llMyMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMyMessage == null) {
        break missingId;
      }

      id = R.id.llRequestVideo;
      NeumorphCardView llRequestVideo = ViewBindings.findChildViewById(rootView, id);
      if (llRequestVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built only after its view is found, so a missing toolbar is
      // reported as a missing view id and does not fail inside ToolbarCustomBinding.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtShoutOutAddMsg;
      AppCompatTextView txtShoutOutAddMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtShoutOutAddMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      AppCompatImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The divider view is wrapped in its own binding last, after every other required view has
      // been found.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // The root is cast to LinearLayout, so passing a root of another type throws a
      // ClassCastException instead of the missing-view error.
      return new ActivityShoutOutUserSideBinding(
          (LinearLayout) rootView,
          imgVolume,
          llFansShared,
          llMyMessage,
          llRequestVideo,
          binding_toolbar,
          txtShoutOutAddMsg,
          txtTitle,
          videoView,
          binding_view);
    }
    // Reached only through a break, and id then holds the first missing view's id, which is
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
