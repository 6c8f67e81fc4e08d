/*
 * Declares the data-binding contract for the activity_calculate_over_view layout: ten views found
 * by id, including two buttons, a RecyclerView, an image, text views and layouts, plus a bindable
 * CalculateOverViewVM slot. A subclass supplies the setter and the found views. The static inflate
 * and bind overloads go through the ViewDataBinding library with this layout's id, using the
 * DataBindingUtil default component unless one is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.calculateOverView.CalculateOverViewVM;

public abstract class ActivityCalculateOverViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final LinearLayout llAppleIncomeView;

  @NonNull
  public final LinearLayout llGoogleIncomeView;

  @NonNull
  public final LinearLayout llOverViewDetail;

  @NonNull
  public final RecyclerView rvOverViewDetail;

  @NonNull
  public final AppCompatTextView txtAppleIncome;

  /**
   * Typed AppCompatButton, like txtToDate, not a text view, so code that treats it as
   * AppCompatTextView will not compile.
   */
  @NonNull
  public final AppCompatButton txtFromDate;

  @NonNull
  public final AppCompatTextView txtGoogleIncome;

  @NonNull
  public final AppCompatButton txtToDate;

  @NonNull
  public final AppCompatTextView txtTotalIncome;

  /**
   * Null until the subclass setter stores a model; getCalculateVM returns this field unchanged.
   */
  @Bindable
  protected CalculateOverViewVM mCalculateVM;

  /**
   * Only stores the views handed in; the subclass must find them in the inflated hierarchy before
   * this call.
   */
  protected ActivityCalculateOverViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgDiamond, LinearLayout llAppleIncomeView,
      LinearLayout llGoogleIncomeView, LinearLayout llOverViewDetail,
      RecyclerView rvOverViewDetail, AppCompatTextView txtAppleIncome, AppCompatButton txtFromDate,
      AppCompatTextView txtGoogleIncome, AppCompatButton txtToDate,
      AppCompatTextView txtTotalIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDiamond = imgDiamond;
    this.llAppleIncomeView = llAppleIncomeView;
    this.llGoogleIncomeView = llGoogleIncomeView;
    this.llOverViewDetail = llOverViewDetail;
    this.rvOverViewDetail = rvOverViewDetail;
    this.txtAppleIncome = txtAppleIncome;
    this.txtFromDate = txtFromDate;
    this.txtGoogleIncome = txtGoogleIncome;
    this.txtToDate = txtToDate;
    this.txtTotalIncome = txtTotalIncome;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a model also schedules a rebind.
   */
  public abstract void setCalculateVM(@Nullable CalculateOverViewVM CalculateVM);

  @Nullable
  public CalculateOverViewVM getCalculateVM() {
    return mCalculateVM;
  }

  @NonNull
  public static ActivityCalculateOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: fills in the default component and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need to pass custom
   * components.
   */
  @NonNull
  @Deprecated
  public static ActivityCalculateOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCalculateOverViewBinding>inflateInternal(inflater, R.layout.activity_calculate_over_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalculateOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the returned binding's root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you don't need to pass custom components.
   */
  @NonNull
  @Deprecated
  public static ActivityCalculateOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalculateOverViewBinding>inflateInternal(inflater, R.layout.activity_calculate_over_view, null, false, component);
  }

  @NonNull
  public static ActivityCalculateOverViewBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if you don't need to pass custom components.
   */
  @Deprecated
  public static ActivityCalculateOverViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind works against this layout id and returns the base ViewDataBinding type, so
    // the result is cast.
    return (ActivityCalculateOverViewBinding)bind(component, view, R.layout.activity_calculate_over_view);
  }
}
