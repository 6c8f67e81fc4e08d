/*
 * Binds the order_content_view layout, a LinearLayout root holding one image view and seven text
 * views for order ID, name, date, status and the user's email, mobile and name. Inflation produces
 * the root view and passes it to bind, which resolves the eight children in a fixed order. The
 * private constructor only stores what bind found. Every field is required, so a layout lacking
 * any of these IDs cannot yield a binding, and bind throws instead.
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

public final class OrderContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgLatest;

  @NonNull
  public final AppCompatTextView orderId;

  @NonNull
  public final AppCompatTextView orderName;

  @NonNull
  public final AppCompatTextView orderOn;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final AppCompatTextView txtUserEmail;

  @NonNull
  public final AppCompatTextView txtUserMobile;

  @NonNull
  public final AppCompatTextView txtUsername;

  private OrderContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgLatest, @NonNull AppCompatTextView orderId,
      @NonNull AppCompatTextView orderName, @NonNull AppCompatTextView orderOn,
      @NonNull AppCompatTextView orderStatus, @NonNull AppCompatTextView txtUserEmail,
      @NonNull AppCompatTextView txtUserMobile, @NonNull AppCompatTextView txtUsername) {
    this.rootView = rootView;
    this.imgLatest = imgLatest;
    this.orderId = orderId;
    this.orderName = orderName;
    this.orderOn = orderOn;
    this.orderStatus = orderStatus;
    this.txtUserEmail = txtUserEmail;
    this.txtUserMobile = txtUserMobile;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container generates layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, so bind
    // always receives that root. Attaching follows as a separate step. With attachToParent true
    // and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.order_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderContentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed.
    // For example, if orderOn is absent, imgLatest, orderId and orderName have already been found,
    // and the error names orderOn.
    missingId: {
      id = R.id.imgLatest;
      AppCompatImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgLatest == null) {
        break missingId;
      }

      id = R.id.orderId;
      AppCompatTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderName;
      AppCompatTextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.orderOn;
      AppCompatTextView orderOn = ViewBindings.findChildViewById(rootView, id);
      if (orderOn == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.txtUserEmail;
      AppCompatTextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.txtUserMobile;
      AppCompatTextView txtUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtUserMobile == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      AppCompatTextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, and the cast requires the root to be a
      // LinearLayout.
      return new OrderContentViewBinding((LinearLayout) rootView, imgLatest, orderId, orderName,
          orderOn, orderStatus, txtUserEmail, txtUserMobile, txtUsername);
    }
    // A missing txtUserMobile gives "com.brirero.amikashail:id/txtUserMobile".
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout that lacks a required view, not a null argument.
    // The resource name tells which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
