/*
 * Wraps the layout water_opacity_view_bottom, whose root is a ConstraintLayout. No child views are
 * bound, so the instance holds only that root and bind checks nothing else.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirero.amikashail.R;

public final class WaterOpacityViewBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WaterOpacityViewBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterOpacityViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterOpacityViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.water_opacity_view_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach to parent happens before this call, so the root is already in parent when bind
    // runs.
    return bind(root);
  }

  @NonNull
  public static WaterOpacityViewBottomBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is the only one. A null root throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new WaterOpacityViewBottomBinding((ConstraintLayout) rootView);
  }
}
