/*
 * Holds typed references to the shop-list screen's views and carries a ShopListVM variable for
 * data binding. The views include two TabLayouts, two RecyclerViews, a gems summary and a nested
 * toolbar binding. All inflate overloads go through ViewDataBinding.inflateInternal and all bind
 * overloads go through ViewDataBinding.bind, keyed by R.layout.activity_shop_list, so the data
 * binding library supplies the concrete subclass for that layout. A subclass passes in the found
 * views and implements setShopList, which writes mShopList for getShopList to return.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListVM;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityShopListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final LinearLayout llAddNewProduct;

  @NonNull
  public final LinearLayout llAllOrderView;

  @NonNull
  public final LinearLayout llGemsView;

  @NonNull
  public final LinearLayout llOverView;

  @NonNull
  public final LinearLayout llTabBarView;

  @NonNull
  public final LinearLayout llTimeTabBarView;

  @NonNull
  public final LinearLayout rlContentView;

  @NonNull
  public final RecyclerView rvAllProductListView;

  @NonNull
  public final RecyclerView rvOrderListView;

  @NonNull
  public final TabLayout tabShopView;

  @NonNull
  public final TabLayout tabTimeView;

  /**
   * This is the binding object of an included layout, not a view, and its own fields give access
   * to the toolbar's children.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtGemsCount;

  @NonNull
  public final AppCompatTextView txtGemsPrice;

  @NonNull
  public final AppCompatTextView txtItemName;

  /**
   * Null until setShopList is called; it is protected so the subclass setter can assign it.
   */
  @Bindable
  protected ShopListVM mShopList;

  /**
   * Only stores what it is given. _localFieldCount goes to ViewDataBinding to size its tracking of
   * observed fields.
   */
  protected ActivityShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDiamond, LinearLayout llAddNewProduct, LinearLayout llAllOrderView,
      LinearLayout llGemsView, LinearLayout llOverView, LinearLayout llTabBarView,
      LinearLayout llTimeTabBarView, LinearLayout rlContentView, RecyclerView rvAllProductListView,
      RecyclerView rvOrderListView, TabLayout tabShopView, TabLayout tabTimeView,
      ToolbarCustomBinding toolbar, AppCompatTextView txtGemsCount, AppCompatTextView txtGemsPrice,
      AppCompatTextView txtItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDiamond = imgDiamond;
    this.llAddNewProduct = llAddNewProduct;
    this.llAllOrderView = llAllOrderView;
    this.llGemsView = llGemsView;
    this.llOverView = llOverView;
    this.llTabBarView = llTabBarView;
    this.llTimeTabBarView = llTimeTabBarView;
    this.rlContentView = rlContentView;
    this.rvAllProductListView = rvAllProductListView;
    this.rvOrderListView = rvOrderListView;
    this.tabShopView = tabShopView;
    this.tabTimeView = tabTimeView;
    this.toolbar = toolbar;
    this.txtGemsCount = txtGemsCount;
    this.txtGemsPrice = txtGemsPrice;
    this.txtItemName = txtItemName;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers a rebind.
   */
  public abstract void setShopList(@Nullable ShopListVM shopList);

  @Nullable
  public ShopListVM getShopList() {
    return mShopList;
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has set a
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_shop_list and returns the binding the library creates for it,
    // cast to this type.
    return ViewDataBinding.<ActivityShopListBinding>inflateInternal(inflater, R.layout.activity_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that inflates with a null root and attachToRoot false, so the result
    // is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopListBinding>inflateInternal(inflater, R.layout.activity_shop_list, null, false, component);
  }

  @NonNull
  public static ActivityShopListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_shop_list layout, since the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this one.
    return (ActivityShopListBinding)bind(component, view, R.layout.activity_shop_list);
  }
}
