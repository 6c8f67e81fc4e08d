/*
 * Gives typed access to the four child views of the dialog_purchase_message layout, whose root is
 * a LinearLayout. Construction goes through inflate into bind, which resolves each child in field
 * order and throws as soon as one is missing, so a returned binding is complete.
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

public final class DialogPurchaseMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout llBuyView;

  @NonNull
  public final AppCompatTextView txtBuyContent;

  @NonNull
  public final AppCompatTextView txtWalletCount;

  private DialogPurchaseMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout llBuyView,
      @NonNull AppCompatTextView txtBuyContent, @NonNull AppCompatTextView txtWalletCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llBuyView = llBuyView;
    this.txtBuyContent = txtBuyContent;
    this.txtWalletCount = txtWalletCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself. Attaching, when asked,
    // happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_purchase_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Lookups run btnCancel, llBuyView, txtBuyContent, txtWalletCount. The first null ends the
    // block and leaves id naming that view, so only the earliest missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.llBuyView;
      LinearLayout llBuyView = ViewBindings.findChildViewById(rootView, id);
      if (llBuyView == null) {
        break missingId;
      }

      id = R.id.txtBuyContent;
      AppCompatTextView txtBuyContent = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyContent == null) {
        break missingId;
      }

      id = R.id.txtWalletCount;
      AppCompatTextView txtWalletCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletCount == null) {
        break missingId;
      }

      // btnCancel is typed as a LinearLayout, so click handling goes on that container rather than
      // on a button widget. The root cast throws ClassCastException for a root of another type.
      return new DialogPurchaseMessageBinding((LinearLayout) rootView, btnCancel, llBuyView,
          txtBuyContent, txtWalletCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
