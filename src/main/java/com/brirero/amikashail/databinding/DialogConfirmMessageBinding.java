/*
 * Wraps the dialog_confirm_message layout in typed references to its root LinearLayout, the btnNo
 * and btnYes LinearLayouts and the text views txtMessage, txtTitle and txtYesTitle. Callers
 * inflate the layout or hand an existing tree to bind, and both paths go through bind's ordered
 * null checks before the private constructor runs. A layout missing one of these IDs fails fast
 * with NullPointerException naming the first absent ID, so every binding that is returned has all
 * five views.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class DialogConfirmMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNo;

  @NonNull
  public final LinearLayout btnYes;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtYesTitle;

  /**
   * Private, so instances come only from bind after each argument has passed its null check.
   */
  private DialogConfirmMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnNo,
      @NonNull LinearLayout btnYes, @NonNull AppCompatTextView txtMessage,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtYesTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.txtYesTitle = txtYesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root and not the parent, and the
    // view is added afterwards only on request. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its ID.
    int id;
    missingId: {
      id = R.id.btnNo;
      LinearLayout btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      LinearLayout btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      // A view with this ID that is not an AppCompatTextView throws ClassCastException on this
      // assignment, because of the generic return type.
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtYesTitle;
      AppCompatTextView txtYesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtYesTitle == null) {
        break missingId;
      }

      // The cast needs the root of dialog_confirm_message to be a LinearLayout, or it throws
      // ClassCastException.
      return new DialogConfirmMessageBinding((LinearLayout) rootView, btnNo, btnYes, txtMessage,
          txtTitle, txtYesTitle);
    }
    // For example, if btnNo and btnYes exist but txtMessage is absent, txtTitle and txtYesTitle
    // are not looked up and the message names txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
