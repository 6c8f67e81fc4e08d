/*
 * Holds typed references to the views of the activity_my_purchase layout, so callers reach them
 * without looking them up again. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or call bind directly on a root that is already inflated. bind
 * looks up each required child by id and either builds the object or throws, naming the first id
 * it could not find. The toolbar and divider children are wrapped in their own binding objects
 * rather than kept as plain views.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brirero.amikashail.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llTabView;

  @NonNull
  public final TabLayout tabsPurchases;

  /**
   * Nested binding for the included toolbar, built inside bind from the child with id toolbar.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final DividerShadowViewBinding view;

  @NonNull
  public final ViewPager viewpagerPurchases;

  private ActivityMyPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMainView, @NonNull LinearLayout llTabView,
      @NonNull TabLayout tabsPurchases, @NonNull ToolbarCustomBinding toolbar,
      @NonNull DividerShadowViewBinding view, @NonNull ViewPager viewpagerPurchases) {
    this.rootView = rootView;
    this.llMainView = llMainView;
    this.llTabView = llTabView;
    this.tabsPurchases = tabsPurchases;
    this.toolbar = toolbar;
    this.view = view;
    this.viewpagerPurchases = viewpagerPurchases;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root is not attached to any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true returns
    // the parent rather than the layout root, and bind needs the layout's own root; the root is
    // added to the parent by hand below.
    View root = inflater.inflate(R.layout.activity_my_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPurchaseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, reported after the block.
    int id;
    missingId: {
      id = R.id.llMainView;
      // The checks run in field order, so when the block is left, id holds the first view that was
      // not found.
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.llTabView;
      LinearLayout llTabView = ViewBindings.findChildViewById(rootView, id);
      if (llTabView == null) {
        break missingId;
      }

      id = R.id.tabsPurchases;
      TabLayout tabsPurchases = ViewBindings.findChildViewById(rootView, id);
      if (tabsPurchases == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by ToolbarCustomBinding.bind on the found child,
      // not by this method.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      id = R.id.viewpagerPurchases;
      ViewPager viewpagerPurchases = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPurchases == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMyPurchaseBinding((ConstraintLayout) rootView, llMainView, llTabView,
          tabsPurchases, binding_toolbar, binding_view, viewpagerPurchases);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // tabsPurchases yields a message ending in id/tabsPurchases instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
