/*
 * Gives typed access to the fragment_my_orders layout's RecyclerView and its txtNoData text view.
 * Inflation from that layout ends in bind, which looks up both children by id, the RecyclerView
 * first. It either returns the binding or throws naming the missing view; the root must be a
 * ConstraintLayout.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class FragmentMyOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMyOrdersView;

  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * Only bind calls this, with both children already checked for null.
   */
  private FragmentMyOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMyOrdersView, @NonNull AppCompatTextView txtNoData) {
    this.rootView = rootView;
    this.rvMyOrdersView = rvMyOrdersView;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view. Attaching
    // follows only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Breaking out skips the constructor. If both views are absent, only rvMyOrdersView is
    // reported, since the first break ends the lookups.
    missingId: {
      id = R.id.rvMyOrdersView;
      RecyclerView rvMyOrdersView = ViewBindings.findChildViewById(rootView, id);
      if (rvMyOrdersView == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentMyOrdersBinding((ConstraintLayout) rootView, rvMyOrdersView, txtNoData);
    }
    // Builds the message from the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
