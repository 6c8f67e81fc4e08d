/*
 * Wraps the inflated fragment_rejected_shout_out layout, whose FrameLayout root has no child views
 * bound; callers either inflate here or pass an already inflated root to bind, then display
 * getRoot.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirero.amikashail.R;

public final class FragmentRejectedShoutOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRejectedShoutOutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRejectedShoutOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectedShoutOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below, so
    // attachToParent must be false when parent is null.
    View root = inflater.inflate(R.layout.fragment_rejected_shout_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRejectedShoutOutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new FragmentRejectedShoutOutBinding((FrameLayout) rootView);
  }
}
