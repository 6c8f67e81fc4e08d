/*
 * Wraps the dialog_alert_message layout in typed references to its root LinearLayout, the
 * btnCancel and btnRecharge LinearLayouts, three AppCompatTextViews and the AppCompatImageView
 * imgGems. Callers use inflate to build the view tree, or bind to wrap a tree that is already
 * inflated. Both paths check all six children before the private constructor runs, so a binding
 * never holds a null field. The fields are final, so the references cannot be reassigned after
 * construction, but the views they point to stay mutable. A layout without one of the IDs makes
 * bind throw NullPointerException naming the first absent ID in lookup order.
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

public final class DialogAlertMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnRecharge;

  @NonNull
  public final AppCompatTextView dialogAlertMessageTxtMessaage;

  @NonNull
  public final AppCompatImageView imgGems;

  @NonNull
  public final AppCompatTextView txtPendingGems;

  @NonNull
  public final AppCompatTextView txtWalletCount;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument.
   */
  private DialogAlertMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnRecharge,
      @NonNull AppCompatTextView dialogAlertMessageTxtMessaage,
      @NonNull AppCompatImageView imgGems, @NonNull AppCompatTextView txtPendingGems,
      @NonNull AppCompatTextView txtWalletCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRecharge = btnRecharge;
    this.dialogAlertMessageTxtMessaage = dialogAlertMessageTxtMessaage;
    this.imgGems = imgGems;
    this.txtPendingGems = txtPendingGems;
    this.txtWalletCount = txtWalletCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout root and not the parent.
    // Attaching is then done by hand, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its ID.
    int id;
    // The labeled block lets every failed check jump past the return straight to the error path
    // without nesting the six lookups.
    missingId: {
      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      LinearLayout btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.dialog_alert_message_txtMessaage;
      AppCompatTextView dialogAlertMessageTxtMessaage = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertMessageTxtMessaage == null) {
        break missingId;
      }

      id = R.id.imgGems;
      // findChildViewById returns a generic type, so a view that has this ID but a different class
      // fails with ClassCastException at the assignment, not with the missing-ID error.
      AppCompatImageView imgGems = ViewBindings.findChildViewById(rootView, id);
      if (imgGems == null) {
        break missingId;
      }

      id = R.id.txtPendingGems;
      AppCompatTextView txtPendingGems = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingGems == null) {
        break missingId;
      }

      id = R.id.txtWalletCount;
      AppCompatTextView txtWalletCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletCount == null) {
        break missingId;
      }

      // The cast needs the root of dialog_alert_message to be a LinearLayout.
      return new DialogAlertMessageBinding((LinearLayout) rootView, btnCancel, btnRecharge,
          dialogAlertMessageTxtMessaage, imgGems, txtPendingGems, txtWalletCount);
    }
    // getResourceName turns the numeric ID into its resource name for the message. If only
    // txtPendingGems is absent, the first four lookups succeed, txtWalletCount is skipped and the
    // message names txtPendingGems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
