/*
 * Binds the dialog_update_gems_view layout: a LinearLayout root holding a button, a card, an
 * editable text field and a title. inflate produces the root and passes it to bind. bind checks
 * the four children in order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class DialogUpdateGemsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final CardView cardChangeGems;

  @NonNull
  public final AppCompatEditText edtGems;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  private DialogUpdateGemsViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnYes, @NonNull CardView cardChangeGems,
      @NonNull AppCompatEditText edtGems, @NonNull AppCompatTextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.cardChangeGems = cardChangeGems;
    this.edtGems = edtGems;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateGemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the caller must add
    // the root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateGemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_gems_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateGemsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A labeled block instead of early returns lets all failures share one throw at the end, using
    // whatever id was assigned last before the break.
    missingId: {
      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cardChangeGems;
      CardView cardChangeGems = ViewBindings.findChildViewById(rootView, id);
      if (cardChangeGems == null) {
        break missingId;
      }

      id = R.id.edtGems;
      AppCompatEditText edtGems = ViewBindings.findChildViewById(rootView, id);
      if (edtGems == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups are non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogUpdateGemsViewBinding((LinearLayout) rootView, btnYes, cardChangeGems,
          edtGems, txtDialogTitle);
    }
    // Example: a layout without edtGems passes the btnYes and cardChangeGems checks, breaks with
    // id set to R.id.edtGems, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
