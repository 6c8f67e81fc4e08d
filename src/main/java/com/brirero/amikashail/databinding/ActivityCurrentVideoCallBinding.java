/*
 * Binds the activity_current_video_call layout, with its two video container frames, three icon
 * buttons, two text views and a constraint Group. Unlike bindings that look up every field, this
 * one takes clMainView to be the root itself, so getRoot and clMainView return the same object.
 * The other views come from bind's lookups in a fixed order. A lookup that returns null stops the
 * work and ends in a NullPointerException naming that id. Both inflate overloads end in bind.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ActivityCurrentVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, set by the cast in bind, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout clMainView;

  /**
   * A ConstraintLayout Group found by id like the other views. Making one Group call changes the
   * visibility of the views it references.
   */
  @NonNull
  public final Group groupModel;

  @NonNull
  public final AppCompatImageView imgCameraFlip;

  @NonNull
  public final AppCompatImageView imgCloseCall;

  @NonNull
  public final AppCompatImageView imgMute;

  /**
   * FrameLayout containers: bind only finds them, and any video views are added to them elsewhere.
   */
  @NonNull
  public final FrameLayout localVideoView;

  @NonNull
  public final FrameLayout remoteVideoView;

  @NonNull
  public final AppCompatTextView txtCallCountDown;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityCurrentVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainView, @NonNull Group groupModel,
      @NonNull AppCompatImageView imgCameraFlip, @NonNull AppCompatImageView imgCloseCall,
      @NonNull AppCompatImageView imgMute, @NonNull FrameLayout localVideoView,
      @NonNull FrameLayout remoteVideoView, @NonNull AppCompatTextView txtCallCountDown,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.clMainView = clMainView;
    this.groupModel = groupModel;
    this.imgCameraFlip = imgCameraFlip;
    this.imgCloseCall = imgCloseCall;
    this.imgMute = imgMute;
    this.localVideoView = localVideoView;
    this.remoteVideoView = remoteVideoView;
    this.txtCallCountDown = txtCallCountDown;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflated root, not the parent, reaches bind; attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.activity_current_video_call, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentVideoCallBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast to ConstraintLayout as the first step, before any id lookup. A root of
    // another type therefore throws ClassCastException before any missing-id check runs.
    missingId: {
      // The root layout itself is the main view.
      ConstraintLayout clMainView = (ConstraintLayout) rootView;

      id = R.id.groupModel;
      // findChildViewById searches beneath rootView. If a view with this id is not a Group, the
      // implicit cast throws ClassCastException rather than giving null.
      Group groupModel = ViewBindings.findChildViewById(rootView, id);
      if (groupModel == null) {
        break missingId;
      }

      id = R.id.imgCameraFlip;
      AppCompatImageView imgCameraFlip = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraFlip == null) {
        break missingId;
      }

      id = R.id.imgCloseCall;
      AppCompatImageView imgCloseCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseCall == null) {
        break missingId;
      }

      id = R.id.imgMute;
      AppCompatImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.localVideoView;
      FrameLayout localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.remoteVideoView;
      FrameLayout remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.txtCallCountDown;
      AppCompatTextView txtCallCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCallCountDown == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; both the private root field and clMainView end up
      // pointing to the same ConstraintLayout.
      return new ActivityCurrentVideoCallBinding((ConstraintLayout) rootView, clMainView,
          groupModel, imgCameraFlip, imgCloseCall, imgMute, localVideoView, remoteVideoView,
          txtCallCountDown, txtTitle);
    }
    // Only a break from the block reaches this line, so id holds the view that was not found, for
    // example R.id.txtCallCountDown when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
