/*
 * Holds typed references to the views of the activity_recharge_gems layout. inflate inflates the
 * layout and hands its root to bind, and bind can also be called on a root that is already
 * inflated. bind finds each required child by id in turn and either builds the object or throws,
 * naming the first missing id. The toolbar child is wrapped in a ToolbarCustomBinding rather than
 * kept as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ActivityRechargeGemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final RecyclerView rvGemsList;

  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtWalletCount;

  private ActivityRechargeGemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgView, @NonNull RecyclerView rvGemsList,
      @NonNull ToolbarCustomBinding toolbar, @NonNull AppCompatTextView txtWalletCount) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.rvGemsList = rvGemsList;
    this.toolbar = toolbar;
    this.txtWalletCount = txtWalletCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeGemsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root is not attached to any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeGemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because true would return the parent instead of the
    // layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_recharge_gems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeGemsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, reported after the block.
    int id;
    missingId: {
      id = R.id.imgView;
      // The checks run in field order, so id always holds the first view that is not found.
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.rvGemsList;
      RecyclerView rvGemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGemsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by ToolbarCustomBinding.bind, not here.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtWalletCount;
      AppCompatTextView txtWalletCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletCount == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityRechargeGemsBinding((ConstraintLayout) rootView, imgView, rvGemsList,
          binding_toolbar, txtWalletCount);
    }
    // Example: if rvGemsList is absent, id is R.id.rvGemsList and the message ends in its
    // package:id/rvGemsList name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
