/*
 * Looks up the views of the shop-list user screen and holds them as typed fields. The root is a
 * LinearLayout holding a RecyclerView, two text views and a divider layout. It is built either by
 * inflating the screen's layout or by binding an existing root. Both routes end in bind, which
 * fails with a NullPointerException naming the first required view that is missing.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ActivityShopListUserBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView rvShopList;

  @NonNull public final AppCompatTextView txtDesc;

  @NonNull public final AppCompatTextView txtGiftMe;

  /**
   * Holds the divider's own binding, not a plain View. bind converts the found view with
   * DividerShadowViewBinding.bind.
   */
  @NonNull public final DividerShadowViewBinding view;

  private ActivityShopListUserBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShopList,
      @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtGiftMe,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.rvShopList = rvShopList;
    this.txtDesc = txtDesc;
    this.txtGiftMe = txtGiftMe;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopListUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a parent are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopListUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand. If attachToParent is true with a
    // null parent, the addView call throws.
    View root = inflater.inflate(R.layout.activity_shop_list_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopListUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves the id of the view that was
    // not found.
    missingId: {
      id = R.id.rvShopList;
      RecyclerView rvShopList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopList == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtGiftMe;
      AppCompatTextView txtGiftMe = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftMe == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // The root is cast to LinearLayout, so a root of any other type throws a ClassCastException
      // here.
      return new ActivityShopListUserBinding(
          (LinearLayout) rootView, rvShopList, txtDesc, txtGiftMe, binding_view);
    }
    // Turns the missing id into its resource name, so the error message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
