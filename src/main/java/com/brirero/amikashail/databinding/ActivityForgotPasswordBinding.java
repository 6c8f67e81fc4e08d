/*
 * Binds the activity_forgot_password layout: an email field, a logo, a message text, and two
 * NeumorphCardView views used as the submit and back-to-login controls. inflate creates the view
 * tree and attaches it only on request, then calls bind. bind finds the five ids in a fixed order
 * and builds the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import soup.neumorphism.NeumorphCardView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as NeumorphCardView, not Button, so click handling and styling go through that card
   * view's API.
   */
  @NonNull
  public final NeumorphCardView btnBackToLogin;

  @NonNull
  public final NeumorphCardView btnSubmit;

  @NonNull
  public final AppCompatEditText edtEmailId;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtMsg;

  /**
   * Private; bind is the only caller and passes it views that are all non-null.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphCardView btnBackToLogin, @NonNull NeumorphCardView btnSubmit,
      @NonNull AppCompatEditText edtEmailId, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatTextView txtMsg) {
    this.rootView = rootView;
    this.btnBackToLogin = btnBackToLogin;
    this.btnSubmit = btnSubmit;
    this.edtEmailId = edtEmailId;
    this.imgLogo = imgLogo;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attach false the inflated root comes back,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to the failing view's id,
    // which skips the constructor.
    missingId: {
      id = R.id.btnBackToLogin;
      // findChildViewById looks beneath rootView. If a view with this id is not a
      // NeumorphCardView, the implicit cast throws ClassCastException.
      NeumorphCardView btnBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToLogin == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      NeumorphCardView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtEmailId;
      AppCompatEditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another root type throws ClassCastException here even
      // after all five lookups have passed.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnBackToLogin,
          btnSubmit, edtEmailId, imgLogo, txtMsg);
    }
    // Only a break reaches this line. For example, a layout without imgLogo gives an error message
    // ending in the resource name for R.id.imgLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
