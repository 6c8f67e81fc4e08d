/*
 * Declares the data-binding holder for activity_live_revenue_list, exposing its RecyclerView,
 * included toolbar binding and query text view as fields and holding a LiveRevenueVM for layout
 * expressions. Overloads without a component pass DataBindingUtil's default component and end in
 * ViewDataBinding's inflateInternal or bind, which return the concrete binding for this layout id.
 * Storing the model and refreshing the views are left to the subclass through the abstract setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.liveRevenue.LiveRevenueVM;

public abstract class ActivityLiveRevenueListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPostLiveStream;

  /**
   * The included toolbar layout is held as its own binding, not as a View.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtQuery;

  @Bindable
  protected LiveRevenueVM mLiveRevenueVM;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track.
   */
  protected ActivityLiveRevenueListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPostLiveStream, ToolbarCustomBinding toolbar,
      AppCompatTextView txtQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPostLiveStream = rvPostLiveStream;
    this.toolbar = toolbar;
    this.txtQuery = txtQuery;
  }

  /**
   * Abstract so the subclass can pair storing the model with marking its bindings dirty.
   */
  public abstract void setLiveRevenueVM(@Nullable LiveRevenueVM liveRevenueVM);

  @Nullable
  public LiveRevenueVM getLiveRevenueVM() {
    return mLiveRevenueVM;
  }

  @NonNull
  public static ActivityLiveRevenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters the layout needs come from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRevenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false it only uses root for
    // layout params.
    return ViewDataBinding.<ActivityLiveRevenueListBinding>inflateInternal(inflater, R.layout.activity_live_revenue_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRevenueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRevenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached.
    return ViewDataBinding.<ActivityLiveRevenueListBinding>inflateInternal(inflater, R.layout.activity_live_revenue_list, null, false, component);
  }

  @NonNull
  public static ActivityLiveRevenueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRevenueListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds for a view inflated from activity_live_revenue_list.
    return (ActivityLiveRevenueListBinding)bind(component, view, R.layout.activity_live_revenue_list);
  }
}
