/*
 * Wraps the sample layout, whose root LinearLayout is its only bound view: bind does no child
 * lookup and stores the root twice, as rootView and as llMainLoginView.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirero.amikashail.R;

public final class SampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainLoginView;

  private SampleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMainLoginView) {
    this.rootView = rootView;
    this.llMainLoginView = llMainLoginView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored, since nothing else
    // dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llMainLoginView is the root itself, so both fields refer to one object; the cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout llMainLoginView = (LinearLayout) rootView;

    return new SampleBinding((LinearLayout) rootView, llMainLoginView);
  }
}
