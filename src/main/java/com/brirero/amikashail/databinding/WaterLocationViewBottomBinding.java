/*
 * Binds the layout water_location_view_bottom to typed references. inflate builds the view tree
 * with a LayoutInflater and passes its root to bind. bind looks up eight AppCompatTextView
 * children by id and stores them, with the LinearLayout root, in final fields. Callers reach the
 * text views through those public fields and the root through getRoot. A layout that drops one of
 * these ids fails with a NullPointerException naming the resource when binding, not later on first
 * use.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class WaterLocationViewBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtBottomLeft;

  @NonNull
  public final AppCompatTextView txtBottomRight;

  @NonNull
  public final AppCompatTextView txtCenterLeft;

  @NonNull
  public final AppCompatTextView txtCenterRight;

  @NonNull
  public final AppCompatTextView txtCloseStatus;

  @NonNull
  public final AppCompatTextView txtNoWaterMark;

  @NonNull
  public final AppCompatTextView txtTopLeft;

  @NonNull
  public final AppCompatTextView txtTopRight;

  /**
   * Private, so instances come only from bind, which has already found every child before
   * construction.
   */
  private WaterLocationViewBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtBottomLeft, @NonNull AppCompatTextView txtBottomRight,
      @NonNull AppCompatTextView txtCenterLeft, @NonNull AppCompatTextView txtCenterRight,
      @NonNull AppCompatTextView txtCloseStatus, @NonNull AppCompatTextView txtNoWaterMark,
      @NonNull AppCompatTextView txtTopLeft, @NonNull AppCompatTextView txtTopRight) {
    this.rootView = rootView;
    this.txtBottomLeft = txtBottomLeft;
    this.txtBottomRight = txtBottomRight;
    this.txtCenterLeft = txtCenterLeft;
    this.txtCenterRight = txtCenterRight;
    this.txtCloseStatus = txtCloseStatus;
    this.txtNoWaterMark = txtNoWaterMark;
    this.txtTopLeft = txtTopLeft;
    this.txtTopRight = txtTopRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterLocationViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterLocationViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root, while false
    // keeps attaching under this method's control through the addView below.
    View root = inflater.inflate(R.layout.water_location_view_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static WaterLocationViewBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the missing view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both txtBottomLeft and txtTopRight are absent, the
      // exception names txtBottomLeft.
      id = R.id.txtBottomLeft;
      AppCompatTextView txtBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomLeft == null) {
        break missingId;
      }

      id = R.id.txtBottomRight;
      AppCompatTextView txtBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomRight == null) {
        break missingId;
      }

      id = R.id.txtCenterLeft;
      AppCompatTextView txtCenterLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtCenterLeft == null) {
        break missingId;
      }

      id = R.id.txtCenterRight;
      AppCompatTextView txtCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (txtCenterRight == null) {
        break missingId;
      }

      id = R.id.txtCloseStatus;
      AppCompatTextView txtCloseStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseStatus == null) {
        break missingId;
      }

      id = R.id.txtNoWaterMark;
      AppCompatTextView txtNoWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (txtNoWaterMark == null) {
        break missingId;
      }

      id = R.id.txtTopLeft;
      AppCompatTextView txtTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtTopLeft == null) {
        break missingId;
      }

      id = R.id.txtTopRight;
      AppCompatTextView txtTopRight = ViewBindings.findChildViewById(rootView, id);
      if (txtTopRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WaterLocationViewBottomBinding((LinearLayout) rootView, txtBottomLeft,
          txtBottomRight, txtCenterLeft, txtCenterRight, txtCloseStatus, txtNoWaterMark, txtTopLeft,
          txtTopRight);
    }
    // Only a break reaches here, with id still holding the failed lookup's id. getResourceName
    // turns that int into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
