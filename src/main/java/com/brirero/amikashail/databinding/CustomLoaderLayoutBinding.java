/*
 * Wraps the custom_loader_layout root, a RelativeLayout with no children looked up by id. Both
 * inflate overloads build the tree and pass it to bind, which null-checks the root and casts it.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirero.amikashail.R;

public final class CustomLoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CustomLoaderLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView attaches when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoaderLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check turns a null argument into a
    // NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With nothing to look up, the only failure left is a root that is not a RelativeLayout, which
    // makes this cast throw.
    return new CustomLoaderLayoutBinding((RelativeLayout) rootView);
  }
}
