/*
 * Binds gift_model_content_view, a LinearLayout root with a title, a total description and an
 * included divider that is wrapped in a DividerShadowViewBinding. Both inflate overloads end in
 * bind, which searches the three children in order. It either returns a fully populated binding or
 * throws a NullPointerException naming the first id it failed to find.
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

public final class GiftModelContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTotalDesc;

  /**
   * A nested binding around the view found under R.id.view, not the raw view.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  private GiftModelContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtTotalDesc,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.txtTotalDesc = txtTotalDesc;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftModelContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftModelContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_model_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftModelContentViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it at the failing lookup; with
    // txtTotalDesc absent, the message names txtTotalDesc and the divider is never searched.
    missingId: {
      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalDesc;
      AppCompatTextView txtTotalDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDesc == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind is never handed null from
      // this path.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      return new GiftModelContentViewBinding((LinearLayout) rootView, txtTitle, txtTotalDesc,
          binding_view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
