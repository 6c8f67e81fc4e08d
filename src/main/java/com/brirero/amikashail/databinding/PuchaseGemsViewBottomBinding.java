/*
 * Holds typed references to the views of the puchase_gems_view_bottom layout: a LinearLayout root,
 * five purchase rows each with a gem count text and a price text, and a close text. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root to bind directly. bind looks up each view by id and builds the instance
 * only when all sixteen are found. The fields are final, so the references never change once the
 * instance exists.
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

/**
 * Instances come only from bind, since the constructor is private; the numbered fields
 * (llPurchaseViewN, txtGemsCountN, txtGemsPriceN) share the index N from 1 to 5, though nothing in
 * the class ties one N to another.
 */
public final class PuchaseGemsViewBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires; it is the same object
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPurchaseView1;

  @NonNull
  public final LinearLayout llPurchaseView2;

  @NonNull
  public final LinearLayout llPurchaseView3;

  @NonNull
  public final LinearLayout llPurchaseView4;

  @NonNull
  public final LinearLayout llPurchaseView5;

  @NonNull
  public final AppCompatTextView txtCloseStatus;

  @NonNull
  public final AppCompatTextView txtGemsCount1;

  @NonNull
  public final AppCompatTextView txtGemsCount2;

  @NonNull
  public final AppCompatTextView txtGemsCount3;

  @NonNull
  public final AppCompatTextView txtGemsCount4;

  @NonNull
  public final AppCompatTextView txtGemsCount5;

  @NonNull
  public final AppCompatTextView txtGemsPrice1;

  @NonNull
  public final AppCompatTextView txtGemsPrice2;

  @NonNull
  public final AppCompatTextView txtGemsPrice3;

  @NonNull
  public final AppCompatTextView txtGemsPrice4;

  @NonNull
  public final AppCompatTextView txtGemsPrice5;

  /**
   * Stores each reference as given, without checks; bind is the only caller and passes only views
   * it has found.
   */
  private PuchaseGemsViewBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPurchaseView1, @NonNull LinearLayout llPurchaseView2,
      @NonNull LinearLayout llPurchaseView3, @NonNull LinearLayout llPurchaseView4,
      @NonNull LinearLayout llPurchaseView5, @NonNull AppCompatTextView txtCloseStatus,
      @NonNull AppCompatTextView txtGemsCount1, @NonNull AppCompatTextView txtGemsCount2,
      @NonNull AppCompatTextView txtGemsCount3, @NonNull AppCompatTextView txtGemsCount4,
      @NonNull AppCompatTextView txtGemsCount5, @NonNull AppCompatTextView txtGemsPrice1,
      @NonNull AppCompatTextView txtGemsPrice2, @NonNull AppCompatTextView txtGemsPrice3,
      @NonNull AppCompatTextView txtGemsPrice4, @NonNull AppCompatTextView txtGemsPrice5) {
    this.rootView = rootView;
    this.llPurchaseView1 = llPurchaseView1;
    this.llPurchaseView2 = llPurchaseView2;
    this.llPurchaseView3 = llPurchaseView3;
    this.llPurchaseView4 = llPurchaseView4;
    this.llPurchaseView5 = llPurchaseView5;
    this.txtCloseStatus = txtCloseStatus;
    this.txtGemsCount1 = txtGemsCount1;
    this.txtGemsCount2 = txtGemsCount2;
    this.txtGemsCount3 = txtGemsCount3;
    this.txtGemsCount4 = txtGemsCount4;
    this.txtGemsCount5 = txtGemsCount5;
    this.txtGemsPrice1 = txtGemsPrice1;
    this.txtGemsPrice2 = txtGemsPrice2;
    this.txtGemsPrice3 = txtGemsPrice3;
    this.txtGemsPrice4 = txtGemsPrice4;
    this.txtGemsPrice5 = txtGemsPrice5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
   * params from, and the view is returned unattached.
   */
  @NonNull
  public static PuchaseGemsViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuchaseGemsViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can build layout params from it
    // while leaving attachment to the next step; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.puchase_gems_view_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks that every required child id exists, so a layout lacking one fails here with a
    // NullPointerException rather than later on a null field.
    return bind(root);
  }

  @NonNull
  public static PuchaseGemsViewBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first missing view; for example, if the first
    // four purchase rows are found but llPurchaseView5 is not, id still holds R.id.llPurchaseView5
    // when the block is left, none of the text views are looked up, and the message ends with its
    // resource name, such as <package>:id/llPurchaseView5.
    missingId: {
      id = R.id.llPurchaseView1;
      LinearLayout llPurchaseView1 = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseView1 == null) {
        break missingId;
      }

      id = R.id.llPurchaseView2;
      LinearLayout llPurchaseView2 = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseView2 == null) {
        break missingId;
      }

      id = R.id.llPurchaseView3;
      LinearLayout llPurchaseView3 = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseView3 == null) {
        break missingId;
      }

      id = R.id.llPurchaseView4;
      LinearLayout llPurchaseView4 = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseView4 == null) {
        break missingId;
      }

      id = R.id.llPurchaseView5;
      LinearLayout llPurchaseView5 = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseView5 == null) {
        break missingId;
      }

      id = R.id.txtCloseStatus;
      AppCompatTextView txtCloseStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseStatus == null) {
        break missingId;
      }

      id = R.id.txtGemsCount1;
      AppCompatTextView txtGemsCount1 = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCount1 == null) {
        break missingId;
      }

      id = R.id.txtGemsCount2;
      AppCompatTextView txtGemsCount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCount2 == null) {
        break missingId;
      }

      id = R.id.txtGemsCount3;
      AppCompatTextView txtGemsCount3 = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCount3 == null) {
        break missingId;
      }

      id = R.id.txtGemsCount4;
      AppCompatTextView txtGemsCount4 = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCount4 == null) {
        break missingId;
      }

      id = R.id.txtGemsCount5;
      AppCompatTextView txtGemsCount5 = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCount5 == null) {
        break missingId;
      }

      id = R.id.txtGemsPrice1;
      AppCompatTextView txtGemsPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsPrice1 == null) {
        break missingId;
      }

      id = R.id.txtGemsPrice2;
      AppCompatTextView txtGemsPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsPrice2 == null) {
        break missingId;
      }

      id = R.id.txtGemsPrice3;
      AppCompatTextView txtGemsPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsPrice3 == null) {
        break missingId;
      }

      id = R.id.txtGemsPrice4;
      AppCompatTextView txtGemsPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsPrice4 == null) {
        break missingId;
      }

      id = R.id.txtGemsPrice5;
      AppCompatTextView txtGemsPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsPrice5 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new PuchaseGemsViewBottomBinding((LinearLayout) rootView, llPurchaseView1,
          llPurchaseView2, llPurchaseView3, llPurchaseView4, llPurchaseView5, txtCloseStatus,
          txtGemsCount1, txtGemsCount2, txtGemsCount3, txtGemsCount4, txtGemsCount5, txtGemsPrice1,
          txtGemsPrice2, txtGemsPrice3, txtGemsPrice4, txtGemsPrice5);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view; it is evaluated only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
