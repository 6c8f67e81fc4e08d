/*
 * Wraps the dialog_common_two_view layout in typed references to its root LinearLayout, the
 * LinearLayout btnOk, the image imgDiamond and the text views txtDialogTitle and txtDisc. Both
 * inflate overloads pass through bind, which finds the four children in a fixed order and builds
 * the binding only if all of them exist. An absent child stops the lookups and raises
 * NullPointerException naming that child's resource ID.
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

public final class DialogCommonTwoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  @NonNull
  public final AppCompatTextView txtDisc;

  /**
   * Private, so construction happens only in bind after every view has passed its null check.
   */
  private DialogCommonTwoViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnOk,
      @NonNull AppCompatImageView imgDiamond, @NonNull AppCompatTextView txtDialogTitle,
      @NonNull AppCompatTextView txtDisc) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgDiamond = imgDiamond;
    this.txtDialogTitle = txtDialogTitle;
    this.txtDisc = txtDisc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is the layout root, then attaches it by
    // hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_two_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTwoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its ID.
    int id;
    missingId: {
      id = R.id.btnOk;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      // A view with this ID but not of the AppCompatImageView type fails with ClassCastException
      // here, through the generic return of findChildViewById.
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txtDisc;
      AppCompatTextView txtDisc = ViewBindings.findChildViewById(rootView, id);
      if (txtDisc == null) {
        break missingId;
      }

      // The cast needs the root of dialog_common_two_view to be a LinearLayout, or it throws
      // ClassCastException.
      return new DialogCommonTwoViewBinding((LinearLayout) rootView, btnOk, imgDiamond,
          txtDialogTitle, txtDisc);
    }
    // id holds the lookup that failed. For example, if btnOk and imgDiamond are found but
    // txtDialogTitle is absent, txtDisc is never searched and the message names txtDialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
