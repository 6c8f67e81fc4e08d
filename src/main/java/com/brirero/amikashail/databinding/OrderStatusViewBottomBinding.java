/*
 * Declares the data-binding base for the order_status_view_bottom layout, with six text views and
 * a bindable ShopListVM slot. The inflate and bind factories all route into ViewDataBinding, which
 * builds the concrete subclass for this layout. That subclass supplies setShopListBottom and fills
 * the view fields through the protected constructor.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListVM;

public abstract class OrderStatusViewBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtCancelOrder;

  @NonNull
  public final AppCompatTextView txtCloseStatus;

  @NonNull
  public final AppCompatTextView txtConfirmed;

  @NonNull
  public final AppCompatTextView txtDelivered;

  @NonNull
  public final AppCompatTextView txtProcessing;

  @NonNull
  public final AppCompatTextView txtShipped;

  /**
   * Holds the model last passed to setShopListBottom. The getter returns it unchanged, and it may
   * be null.
   */
  @Bindable
  protected ShopListVM mShopListBottom;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The six views must already be
   * resolved from the inflated layout when they arrive here.
   */
  protected OrderStatusViewBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtCancelOrder, AppCompatTextView txtCloseStatus,
      AppCompatTextView txtConfirmed, AppCompatTextView txtDelivered,
      AppCompatTextView txtProcessing, AppCompatTextView txtShipped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancelOrder = txtCancelOrder;
    this.txtCloseStatus = txtCloseStatus;
    this.txtConfirmed = txtConfirmed;
    this.txtDelivered = txtDelivered;
    this.txtProcessing = txtProcessing;
    this.txtShipped = txtShipped;
  }

  public abstract void setShopListBottom(@Nullable ShopListVM shopListBottom);

  @Nullable
  public ShopListVM getShopListBottom() {
    return mShopListBottom;
  }

  @NonNull
  public static OrderStatusViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStatusViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout ID. The parentless form passes
    // null for the parent and false for attaching.
    return ViewDataBinding.<OrderStatusViewBottomBinding>inflateInternal(inflater, R.layout.order_status_view_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStatusViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderStatusViewBottomBinding>inflateInternal(inflater, R.layout.order_status_view_bottom, null, false, component);
  }

  public static OrderStatusViewBottomBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusViewBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout ID is cast to this type before it is returned.
    return (OrderStatusViewBottomBinding)bind(component, view, R.layout.order_status_view_bottom);
  }
}
