/*
 * Binds the layout water_mark_location_view_bottom. inflate creates the tree from that layout and
 * hands the root to bind. bind resolves eight AppCompatTextView children, txt40, txt50, txt60,
 * txt70 and four more, and keeps them with the LinearLayout root in final fields. Nothing is
 * looked up again later, so the fields always point into the tree first passed to bind. If any id
 * is absent from that tree, bind throws instead of returning a partly filled object.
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

public final class WaterMarkLocationViewBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txt40;

  @NonNull
  public final AppCompatTextView txt50;

  @NonNull
  public final AppCompatTextView txt60;

  @NonNull
  public final AppCompatTextView txt70;

  @NonNull
  public final AppCompatTextView txtCenterLeft;

  @NonNull
  public final AppCompatTextView txtCenterRight;

  @NonNull
  public final AppCompatTextView txtCloseStatus;

  @NonNull
  public final AppCompatTextView txtNoWaterMark;

  /**
   * Private, so every instance comes from bind after all eight lookups succeed.
   */
  private WaterMarkLocationViewBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txt40, @NonNull AppCompatTextView txt50,
      @NonNull AppCompatTextView txt60, @NonNull AppCompatTextView txt70,
      @NonNull AppCompatTextView txtCenterLeft, @NonNull AppCompatTextView txtCenterRight,
      @NonNull AppCompatTextView txtCloseStatus, @NonNull AppCompatTextView txtNoWaterMark) {
    this.rootView = rootView;
    this.txt40 = txt40;
    this.txt50 = txt50;
    this.txt60 = txt60;
    this.txt70 = txt70;
    this.txtCenterLeft = txtCenterLeft;
    this.txtCenterRight = txtCenterRight;
    this.txtCloseStatus = txtCloseStatus;
    this.txtNoWaterMark = txtNoWaterMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterMarkLocationViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root belongs to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterMarkLocationViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the root here; adding the root to it is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.water_mark_location_view_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so a failing bind still leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static WaterMarkLocationViewBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the missing view's id.
    int id;
    missingId: {
      // The first absent id in this order is the one reported. With txt50 and txtNoWaterMark both
      // missing, the message names txt50.
      id = R.id.txt40;
      AppCompatTextView txt40 = ViewBindings.findChildViewById(rootView, id);
      if (txt40 == null) {
        break missingId;
      }

      id = R.id.txt50;
      AppCompatTextView txt50 = ViewBindings.findChildViewById(rootView, id);
      if (txt50 == null) {
        break missingId;
      }

      id = R.id.txt60;
      AppCompatTextView txt60 = ViewBindings.findChildViewById(rootView, id);
      if (txt60 == null) {
        break missingId;
      }

      id = R.id.txt70;
      AppCompatTextView txt70 = ViewBindings.findChildViewById(rootView, id);
      if (txt70 == null) {
        break missingId;
      }

      id = R.id.txtCenterLeft;
      AppCompatTextView txtCenterLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtCenterLeft == null) {
        break missingId;
      }

      id = R.id.txtCenterRight;
      AppCompatTextView txtCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (txtCenterRight == null) {
        break missingId;
      }

      id = R.id.txtCloseStatus;
      AppCompatTextView txtCloseStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseStatus == null) {
        break missingId;
      }

      id = R.id.txtNoWaterMark;
      AppCompatTextView txtNoWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (txtNoWaterMark == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast requires the layout root to be a
      // LinearLayout, else ClassCastException.
      return new WaterMarkLocationViewBottomBinding((LinearLayout) rootView, txt40, txt50, txt60,
          txt70, txtCenterLeft, txtCenterRight, txtCloseStatus, txtNoWaterMark);
    }
    // Only the break statements reach here. The resource name, package-qualified with its id type,
    // makes the message readable where the raw int from id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
