/*
 * Declares the data-binding contract for the activity_broad_cast_list layout: the list and title
 * views plus a bindable BroadCastVM slot. The concrete subclass implements the setter. The static
 * inflate and bind overloads all go through the ViewDataBinding library with this layout's
 * resource id, using the default DataBindingUtil component when none is passed.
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
import com.brirero.amikashail.mvvm.home.model.activities.broadCast.BroadCastVM;

public abstract class ActivityBroadCastListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPostBroadCast;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Null until setBroadCastListVM is called; the subclass setter is the only writer shown.
   */
  @Bindable
  protected BroadCastVM mBroadCastListVM;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The two
   * views arrive already found by the subclass.
   */
  protected ActivityBroadCastListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPostBroadCast, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPostBroadCast = rvPostBroadCast;
    this.txtTitle = txtTitle;
  }

  public abstract void setBroadCastListVM(@Nullable BroadCastVM broadCastListVM);

  @Nullable
  public BroadCastVM getBroadCastListVM() {
    return mBroadCastListVM;
  }

  @NonNull
  public static ActivityBroadCastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pick one. This is the non-deprecated
    // entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need to pass custom
   * components.
   */
  @NonNull
  @Deprecated
  public static ActivityBroadCastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityBroadCastListBinding>inflateInternal(inflater, R.layout.activity_broad_cast_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBroadCastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the returned binding's root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you don't need to pass custom components.
   */
  @NonNull
  @Deprecated
  public static ActivityBroadCastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadCastListBinding>inflateInternal(inflater, R.layout.activity_broad_cast_list, null, false, component);
  }

  @NonNull
  public static ActivityBroadCastListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if you don't need to pass custom components.
   */
  @Deprecated
  public static ActivityBroadCastListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind works against this layout id and returns the base ViewDataBinding type, so
    // the result is cast.
    return (ActivityBroadCastListBinding)bind(component, view, R.layout.activity_broad_cast_list);
  }
}
