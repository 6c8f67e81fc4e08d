/*
 * Gives typed access to a help entry layout whose root is a CardView, with six text views and a
 * nested divider binding. Both inflate methods end in bind, which finds each child by id in a
 * fixed order and throws on the first one missing; the constructor only stores the results. The
 * root doubles as cardMainView, so those two fields refer to the same object.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class HelpContentViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardMainView;

  @NonNull
  public final AppCompatTextView txtDateTime;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtHelpDesc;

  @NonNull
  public final AppCompatTextView txtHelpTitle;

  @NonNull
  public final AppCompatTextView txtMobile;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Holds the DividerShadowViewBinding built from the child with id view, not the raw View.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  private HelpContentViewBinding(@NonNull CardView rootView, @NonNull CardView cardMainView,
      @NonNull AppCompatTextView txtDateTime, @NonNull AppCompatTextView txtEmail,
      @NonNull AppCompatTextView txtHelpDesc, @NonNull AppCompatTextView txtHelpTitle,
      @NonNull AppCompatTextView txtMobile, @NonNull AppCompatTextView txtUserName,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.cardMainView = cardMainView;
    this.txtDateTime = txtDateTime;
    this.txtEmail = txtEmail;
    this.txtHelpDesc = txtHelpDesc;
    this.txtHelpTitle = txtHelpTitle;
    this.txtMobile = txtMobile;
    this.txtUserName = txtUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only supplies layout parameters;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.help_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpContentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as cardMainView, so no lookup can fail for it; the cast throws
      // ClassCastException before any child lookup if the root is not a CardView.
      CardView cardMainView = (CardView) rootView;

      // Setting id before each lookup lets the code after the block report which view was missing;
      // only the first absent one is reported.
      id = R.id.txtDateTime;
      AppCompatTextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtHelpDesc;
      AppCompatTextView txtHelpDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpDesc == null) {
        break missingId;
      }

      id = R.id.txtHelpTitle;
      AppCompatTextView txtHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpTitle == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      AppCompatTextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The found view is wrapped by DividerShadowViewBinding.bind, and that result, not the View,
      // is what the constructor stores.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      return new HelpContentViewBinding((CardView) rootView, cardMainView, txtDateTime, txtEmail,
          txtHelpDesc, txtHelpTitle, txtMobile, txtUserName, binding_view);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message; NullPointerException is the type thrown for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
