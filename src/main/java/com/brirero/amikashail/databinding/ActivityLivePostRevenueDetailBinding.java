/*
 * Declares the data-binding holder for activity_live_post_revenue_detail, exposing its
 * RecyclerView, SwitchCompat, included toolbar binding and query text view as fields and holding a
 * LiveRevenueVM for layout expressions. Every inflate and bind overload without a component passes
 * DataBindingUtil's default component and ends in ViewDataBinding's inflateInternal or bind, which
 * return the concrete binding for this layout id. The setter is abstract, so storing the model,
 * marking it dirty and scheduling a rebind are done in ActivityLivePostRevenueDetailBindingImpl.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.liveRevenue.LiveRevenueVM;

public abstract class ActivityLivePostRevenueDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLiveUserDetails;

  @NonNull
  public final SwitchCompat switchLiveSort;

  /**
   * The included toolbar is exposed as its own binding rather than as a plain View.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtQuery;

  @Bindable
  protected LiveRevenueVM mLiveRevenueVM;

  /**
   * _localFieldCount is how many observable slots the subclass tracks;
   * ActivityLivePostRevenueDetailBindingImpl passes 4, one per LiveData it watches.
   */
  protected ActivityLivePostRevenueDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLiveUserDetails, SwitchCompat switchLiveSort,
      ToolbarCustomBinding toolbar, AppCompatTextView txtQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLiveUserDetails = rvLiveUserDetails;
    this.switchLiveSort = switchLiveSort;
    this.toolbar = toolbar;
    this.txtQuery = txtQuery;
  }

  /**
   * Left abstract so the subclass can store the model and raise its own dirty bits in one step.
   */
  public abstract void setLiveRevenueVM(@Nullable LiveRevenueVM liveRevenueVM);

  @Nullable
  public LiveRevenueVM getLiveRevenueVM() {
    // Returns whatever the last setLiveRevenueVM stored, or null before any call.
    return mLiveRevenueVM;
  }

  @NonNull
  public static ActivityLivePostRevenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivePostRevenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding; with attachToRoot true the
    // new view is added to root.
    return ViewDataBinding.<ActivityLivePostRevenueDetailBinding>inflateInternal(inflater, R.layout.activity_live_post_revenue_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivePostRevenueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivePostRevenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePostRevenueDetailBinding>inflateInternal(inflater, R.layout.activity_live_post_revenue_detail, null, false, component);
  }

  @NonNull
  public static ActivityLivePostRevenueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivePostRevenueDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from this same layout.
    return (ActivityLivePostRevenueDetailBinding)bind(component, view, R.layout.activity_live_post_revenue_detail);
  }
}
