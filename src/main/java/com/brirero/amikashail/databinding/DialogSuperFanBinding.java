/*
 * Holds typed references to the three buttons and three text views of the dialog_super_fan layout,
 * under a LinearLayout root. Both inflate overloads inflate that layout and hand the result to
 * bind, and bind may also be called on a root the caller inflated itself. A binding exists only
 * after all six lookups succeed, so callers can use every field without null checks.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class DialogSuperFanBinding implements ViewBinding {
  /**
   * The same view that bind received, narrowed to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCopyEmail;

  @NonNull
  public final AppCompatButton btnCopyMobile;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView txtUserEmail;

  @NonNull
  public final AppCompatTextView txtUserMobile;

  @NonNull
  public final AppCompatTextView txtUserName;

  private DialogSuperFanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCopyEmail, @NonNull AppCompatButton btnCopyMobile,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatTextView txtUserEmail,
      @NonNull AppCompatTextView txtUserMobile, @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.btnCopyEmail = btnCopyEmail;
    this.btnCopyMobile = btnCopyMobile;
    this.btnOk = btnOk;
    this.txtUserEmail = txtUserEmail;
    this.txtUserMobile = txtUserMobile;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not the parent. A parent, if given,
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_super_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperFanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Six lookups run in field order. A missing btnCopyMobile, for instance, leaves id at
    // R.id.btnCopyMobile, skips the remaining four and reaches the throw below.
    missingId: {
      id = R.id.btnCopyEmail;
      AppCompatButton btnCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyEmail == null) {
        break missingId;
      }

      id = R.id.btnCopyMobile;
      AppCompatButton btnCopyMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyMobile == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txtUserEmail;
      AppCompatTextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.txtUserMobile;
      AppCompatTextView txtUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtUserMobile == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new DialogSuperFanBinding((LinearLayout) rootView, btnCopyEmail, btnCopyMobile,
          btnOk, txtUserEmail, txtUserMobile, txtUserName);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    // It throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
