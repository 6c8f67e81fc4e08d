/*
 * Binds the terms_and_condition_view_bottom layout, a RelativeLayout root with two text views, to
 * typed fields. inflate builds the tree and forwards it to bind, which finds txtClose and then
 * txtFileView. bind constructs the binding only when both exist, and otherwise throws with the
 * missing id's resource name.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class TermsAndConditionViewBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView txtClose;

  @NonNull
  public final AppCompatTextView txtFileView;

  private TermsAndConditionViewBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView txtClose, @NonNull AppCompatTextView txtFileView) {
    this.rootView = rootView;
    this.txtClose = txtClose;
    this.txtFileView = txtFileView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless, so the inflater returns this layout's root while parent only
    // supplies layout params. The manual add below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.terms_and_condition_view_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionViewBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A null result breaks out of the block with id naming that view. For example, if only
    // txtFileView is missing, txtClose was found and id is R.id.txtFileView.
    missingId: {
      id = R.id.txtClose;
      AppCompatTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtFileView;
      AppCompatTextView txtFileView = ViewBindings.findChildViewById(rootView, id);
      if (txtFileView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new TermsAndConditionViewBottomBinding((RelativeLayout) rootView, txtClose,
          txtFileView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
