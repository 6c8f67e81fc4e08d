/*
 * Gives typed access to the views of the all_order_content_view layout, an image and four text
 * views under a ConstraintLayout root. inflate creates the view tree from the layout resource,
 * adds it to a parent only on request, and passes the root to bind. bind looks up each child by ID
 * and builds the instance only when all five are present. Otherwise it throws, naming the first ID
 * it could not find.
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

public final class AllOrderContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgOrder;

  @NonNull
  public final AppCompatTextView txtGemsCount;

  @NonNull
  public final AppCompatTextView txtItemCount;

  @NonNull
  public final AppCompatTextView txtItemDesc;

  @NonNull
  public final AppCompatTextView txtItemName;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private AllOrderContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOrder, @NonNull AppCompatTextView txtGemsCount,
      @NonNull AppCompatTextView txtItemCount, @NonNull AppCompatTextView txtItemDesc,
      @NonNull AppCompatTextView txtItemName) {
    this.rootView = rootView;
    this.imgOrder = imgOrder;
    this.txtGemsCount = txtGemsCount;
    this.txtItemCount = txtItemCount;
    this.txtItemDesc = txtItemDesc;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllOrderContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllOrderContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout parameters;
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.all_order_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllOrderContentViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // Lookups go in field order; with txtItemCount absent, imgOrder and txtGemsCount are found, id
    // is R.id.txtItemCount at the break, and that name goes into the message.
    missingId: {
      id = R.id.imgOrder;
      AppCompatImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.txtGemsCount;
      AppCompatTextView txtGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCount == null) {
        break missingId;
      }

      id = R.id.txtItemCount;
      AppCompatTextView txtItemCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCount == null) {
        break missingId;
      }

      id = R.id.txtItemDesc;
      AppCompatTextView txtItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDesc == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      AppCompatTextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AllOrderContentViewBinding((ConstraintLayout) rootView, imgOrder, txtGemsCount,
          txtItemCount, txtItemDesc, txtItemName);
    }
    // getResourceName turns the stored ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
