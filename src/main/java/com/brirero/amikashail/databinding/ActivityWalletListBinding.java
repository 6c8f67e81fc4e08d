/*
 * Gives typed access to the children of the activity_wallet_list layout, including an included
 * divider held as its own binding. inflate builds the tree from the layout resource and adds it to
 * a parent only on request, then bind checks that each required ID is present, wraps the divider
 * and constructs the instance. A missing child stops the lookups and throws a NullPointerException
 * with the name of that ID.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ActivityWalletListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRechargeWallet;

  @NonNull
  public final AppCompatImageView imgGems;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final RecyclerView rvWalletView;

  @NonNull
  public final AppCompatTextView txtCurrentWallet;

  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * Holds the included divider's binding rather than a plain View.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Private so that only bind creates instances, and only after all seven lookups succeed.
   */
  private ActivityWalletListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRechargeWallet, @NonNull AppCompatImageView imgGems,
      @NonNull LinearLayout llMainView, @NonNull RecyclerView rvWalletView,
      @NonNull AppCompatTextView txtCurrentWallet, @NonNull AppCompatTextView txtNoData,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.btnRechargeWallet = btnRechargeWallet;
    this.imgGems = imgGems;
    this.llMainView = llMainView;
    this.rvWalletView = rvWalletView;
    this.txtCurrentWallet = txtCurrentWallet;
    this.txtNoData = txtNoData;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build container-specific layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; adding, when requested,
    // happens on the next line and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // a layout without txtNoData stops after five successful lookups and reports that ID.
    missingId: {
      id = R.id.btnRechargeWallet;
      AppCompatButton btnRechargeWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeWallet == null) {
        break missingId;
      }

      id = R.id.imgGems;
      AppCompatImageView imgGems = ViewBindings.findChildViewById(rootView, id);
      if (imgGems == null) {
        break missingId;
      }

      id = R.id.llMainView;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.rvWalletView;
      RecyclerView rvWalletView = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletView == null) {
        break missingId;
      }

      id = R.id.txtCurrentWallet;
      AppCompatTextView txtCurrentWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentWallet == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.view;
      // Fetched as a plain View because the included divider is wrapped in its own binding below.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityWalletListBinding((LinearLayout) rootView, btnRechargeWallet, imgGems,
          llMainView, rvWalletView, txtCurrentWallet, txtNoData, binding_view);
    }
    // Turns the failed ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
