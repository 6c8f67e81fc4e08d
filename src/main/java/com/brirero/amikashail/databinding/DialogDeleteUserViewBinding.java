/*
 * Wraps the dialog_delete_user_view layout in typed references to its root LinearLayout, the btnNo
 * and btnYes LinearLayouts and the text view txtDialogTitle. Both inflate overloads hand the
 * inflated root to bind, which finds the three children in order and builds the binding only when
 * all are present. If one is absent, bind throws NullPointerException naming its resource ID.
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

public final class DialogDeleteUserViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNo;

  @NonNull
  public final LinearLayout btnYes;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * Private, so construction happens only in bind with views that have already passed their null
   * checks.
   */
  private DialogDeleteUserViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnNo,
      @NonNull LinearLayout btnYes, @NonNull AppCompatTextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root and not the parent, then attaches it
    // by hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteUserViewBinding bind(@NonNull View rootView) {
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

      id = R.id.txtDialogTitle;
      // Because of the generic return, a view with this ID of another class fails with
      // ClassCastException here instead of the missing-ID error.
      AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The cast needs the root of dialog_delete_user_view to be a LinearLayout.
      return new DialogDeleteUserViewBinding((LinearLayout) rootView, btnNo, btnYes, txtDialogTitle);
    }
    // If btnYes is absent, for example, id is still the btnYes ID, txtDialogTitle is skipped and
    // the message names btnYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
