/*
 * Wraps the dialog_common_view layout in typed references to its root LinearLayout, the
 * LinearLayout btnOk, the image imgDiamond and three text views, one of which is txtBtnTitle. It
 * has the same children as DialogCommonTwoViewBinding plus txtBtnTitle. Both inflate overloads end
 * in bind, which checks the five children in order before calling the private constructor. The
 * first absent child makes bind throw NullPointerException naming its resource ID, so a returned
 * binding always has all five fields set.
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

public final class DialogCommonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final AppCompatTextView txtBtnTitle;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  @NonNull
  public final AppCompatTextView txtDisc;

  /**
   * Private, so every instance comes from bind with arguments that are already null-checked.
   */
  private DialogCommonViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnOk,
      @NonNull AppCompatImageView imgDiamond, @NonNull AppCompatTextView txtBtnTitle,
      @NonNull AppCompatTextView txtDialogTitle, @NonNull AppCompatTextView txtDisc) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgDiamond = imgDiamond;
    this.txtBtnTitle = txtBtnTitle;
    this.txtDialogTitle = txtDialogTitle;
    this.txtDisc = txtDisc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the inflated root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root for bind, then
    // attaches it separately. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its ID.
    int id;
    missingId: {
      // Lookup order is btnOk, imgDiamond, txtBtnTitle, txtDialogTitle, txtDisc, and this order
      // decides which ID is reported when several are absent.
      id = R.id.btnOk;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.txtBtnTitle;
      // The generic result is cast on assignment, so a view with this ID of another class throws
      // ClassCastException rather than the missing-ID error.
      AppCompatTextView txtBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnTitle == null) {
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

      // The cast needs the root of dialog_common_view to be a LinearLayout.
      return new DialogCommonViewBinding((LinearLayout) rootView, btnOk, imgDiamond, txtBtnTitle,
          txtDialogTitle, txtDisc);
    }
    // For example, if txtBtnTitle is absent, the last two lookups are skipped and the message
    // names txtBtnTitle through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
