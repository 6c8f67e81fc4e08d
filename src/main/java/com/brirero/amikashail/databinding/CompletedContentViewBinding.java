/*
 * Binds the completed_content_view layout, a LinearLayout root holding an image view and a title
 * text view. Both inflate overloads build the tree and hand it to bind, which looks up the image
 * first and then the title. bind throws on the first one missing, naming its id, so a returned
 * binding always holds both views.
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

public final class CompletedContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgVideoView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private CompletedContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgVideoView, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgVideoView = imgVideoView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.completed_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so the throw after the block reports the one that
    // failed; if both are absent, imgVideoView is reported.
    missingId: {
      id = R.id.imgVideoView;
      AppCompatImageView imgVideoView = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root of another class than LinearLayout makes this cast throw ClassCastException.
      return new CompletedContentViewBinding((LinearLayout) rootView, imgVideoView, txtTitle);
    }
    // getResourceName converts the int id into its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
