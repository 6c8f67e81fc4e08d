/*
 * Wraps the activity_in_coming_video_call layout and exposes two NeumorphImageButton views and two
 * AppCompatTextView views as typed fields. The short inflate overload passes a null parent and
 * false to the long one, which inflates detached, optionally adds the root to the parent, then
 * calls bind. bind looks up all four children by id and returns a holder only when every one is
 * found.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import soup.neumorphism.NeumorphImageButton;

public final class ActivityInComingVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeumorphImageButton imgCallCut;

  @NonNull
  public final NeumorphImageButton imgCallPickUp;

  @NonNull
  public final AppCompatTextView txtAppName;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityInComingVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphImageButton imgCallCut, @NonNull NeumorphImageButton imgCallPickUp,
      @NonNull AppCompatTextView txtAppName, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgCallCut = imgCallCut;
    this.imgCallPickUp = imgCallPickUp;
    this.txtAppName = txtAppName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInComingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view gets no parent layout params and is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInComingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view returned is always the layout root that bind expects;
    // adding it to the parent is done separately just below.
    View root = inflater.inflate(R.layout.activity_in_coming_video_call, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInComingVideoCallBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that could not be found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the child that
    // was not found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.imgCallCut;
      NeumorphImageButton imgCallCut = ViewBindings.findChildViewById(rootView, id);
      if (imgCallCut == null) {
        break missingId;
      }

      id = R.id.imgCallPickUp;
      NeumorphImageButton imgCallPickUp = ViewBindings.findChildViewById(rootView, id);
      if (imgCallPickUp == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one; holders are
      // only built when all four children exist.
      return new ActivityInComingVideoCallBinding((ConstraintLayout) rootView, imgCallCut,
          imgCallPickUp, txtAppName, txtTitle);
    }
    // The resource name of the missing id is resolved from the root's resources and added to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
