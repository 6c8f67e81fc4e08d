/*
 * Wraps the live_comment_view layout, whose ConstraintLayout root has no child views referenced
 * here, so the binding holds only the root. inflate builds the view and passes it to bind, which
 * checks it for null and casts it.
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

public final class LiveCommentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LiveCommentViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new view itself for bind to cast. attachToParent
    // is applied by the addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCommentViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because bind makes no child lookups that would otherwise touch rootView.
    // The message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveCommentViewBinding((ConstraintLayout) rootView);
  }
}
