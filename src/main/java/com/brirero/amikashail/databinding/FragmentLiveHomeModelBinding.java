/*
 * Gives typed access to the six views of the fragment_live_home_model layout: two text views, an
 * image view and three linear layouts. Inflating builds the view tree from that layout and hands
 * its root to bind. bind checks each child by id in field order and either builds the binding or
 * throws for the first one missing. An existing view tree can also be passed to bind directly if
 * its root is a ConstraintLayout.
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

public final class FragmentLiveHomeModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSendLiveNotification;

  @NonNull
  public final AppCompatTextView btnStartLiveStream;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final LinearLayout llLiveStories;

  @NonNull
  public final LinearLayout llSendLiveNotifyView;

  @NonNull
  public final LinearLayout llStartLiveView;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private FragmentLiveHomeModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSendLiveNotification,
      @NonNull AppCompatTextView btnStartLiveStream, @NonNull AppCompatImageView imgUser,
      @NonNull LinearLayout llLiveStories, @NonNull LinearLayout llSendLiveNotifyView,
      @NonNull LinearLayout llStartLiveView) {
    this.rootView = rootView;
    this.btnSendLiveNotification = btnSendLiveNotification;
    this.btnStartLiveStream = btnStartLiveStream;
    this.imgUser = imgUser;
    this.llLiveStories = llLiveStories;
    this.llSendLiveNotifyView = llSendLiveNotifyView;
    this.llStartLiveView = llStartLiveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveHomeModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has to be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHomeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. false keeps the
    // inflater from attaching, so root is the layout's top view. When attachToParent is true, the
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_live_home_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHomeModelBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Breaking this labeled block bypasses the return and reaches the exception below. For
    // example, if imgUser is absent, the third check breaks with id set to R.id.imgUser and the
    // remaining three lookups never run.
    missingId: {
      id = R.id.btnSendLiveNotification;
      AppCompatTextView btnSendLiveNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLiveNotification == null) {
        break missingId;
      }

      id = R.id.btnStartLiveStream;
      AppCompatTextView btnStartLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLiveStream == null) {
        break missingId;
      }

      id = R.id.imgUser;
      AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.llLiveStories;
      LinearLayout llLiveStories = ViewBindings.findChildViewById(rootView, id);
      if (llLiveStories == null) {
        break missingId;
      }

      id = R.id.llSendLiveNotifyView;
      LinearLayout llSendLiveNotifyView = ViewBindings.findChildViewById(rootView, id);
      if (llSendLiveNotifyView == null) {
        break missingId;
      }

      id = R.id.llStartLiveView;
      LinearLayout llStartLiveView = ViewBindings.findChildViewById(rootView, id);
      if (llStartLiveView == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new FragmentLiveHomeModelBinding((ConstraintLayout) rootView,
          btnSendLiveNotification, btnStartLiveStream, imgUser, llLiveStories,
          llSendLiveNotifyView, llStartLiveView);
    }
    // Converts the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
