/*
 * Binds the my_order_content_view layout, rooted at a ConstraintLayout, to one image and four text
 * views. inflate builds the tree and hands it to bind. bind finds every child by id in field order
 * and constructs the binding only after all five exist; otherwise it throws with the resource name
 * of the first missing id. Callers fill the fields and add getRoot to a container.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class MyOrderContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is set once in the constructor and is never null on a built binding, since bind
   * checks every lookup first.
   */
  @NonNull
  public final AppCompatImageView imgOrder;

  @NonNull
  public final AppCompatTextView txtOrderDate;

  @NonNull
  public final AppCompatTextView txtOrderItem;

  @NonNull
  public final AppCompatTextView txtOrderStatus;

  @NonNull
  public final AppCompatTextView txtPaid;

  /**
   * Private so that bind is the only path in. Four arguments are AppCompatTextView, so passing
   * them out of order would compile but show, for example, the date in the status view.
   */
  private MyOrderContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOrder, @NonNull AppCompatTextView txtOrderDate,
      @NonNull AppCompatTextView txtOrderItem, @NonNull AppCompatTextView txtOrderStatus,
      @NonNull AppCompatTextView txtPaid) {
    this.rootView = rootView;
    this.imgOrder = imgOrder;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderItem = txtOrderItem;
    this.txtOrderStatus = txtOrderStatus;
    this.txtPaid = txtPaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams. The three-argument form
   * resolves them against a known container.
   */
  @NonNull
  public static MyOrderContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called.
   */
  @NonNull
  public static MyOrderContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the ConstraintLayout itself, not the parent, comes back for bind to
    // cast.
    View root = inflater.inflate(R.layout.my_order_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderContentViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // If imgOrder is found but txtOrderDate is not, id is R.id.txtOrderDate when the break runs,
      // and the three later lookups are skipped.
      id = R.id.imgOrder;
      AppCompatImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.txtOrderDate;
      AppCompatTextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txtOrderItem;
      AppCompatTextView txtOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderItem == null) {
        break missingId;
      }

      id = R.id.txtOrderStatus;
      AppCompatTextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txtPaid;
      AppCompatTextView txtPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtPaid == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException even when all
      // five children were found.
      return new MyOrderContentViewBinding((ConstraintLayout) rootView, imgOrder, txtOrderDate,
          txtOrderItem, txtOrderStatus, txtPaid);
    }
    // Only reached by a break, so id names the missing view, e.g.
    // "com.brirero.amikashail:id/txtPaid".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException though nothing was dereferenced, so handling a failed bind
    // means catching that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
