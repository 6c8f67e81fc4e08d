/*
 * Gives typed access to the views of the fragment_new_over_view layout through one final field per
 * view with an id, two bindable variables for the fragment and its OverViewVM, and static
 * factories that inflate or attach to that layout. The factories hand the work to ViewDataBinding,
 * which creates the concrete binding registered for the layout. That subclass calls the protected
 * constructor with views it has already found, and it also supplies the two abstract setters.
 * Callers read views straight from the fields, and the getters return whatever the last setter
 * call stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.fragments.newOverView.NewOverViewFragment;
import com.brirero.amikashail.mvvm.home.model.fragments.newOverView.OverViewVM;
import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract so that the layout-specific subclass supplies the variable setters and the binding
 * logic, while this class holds the view references and the factory methods.
 */
public abstract class FragmentNewOverViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRevenueWithDate;

  @NonNull
  public final ConstraintLayout clMainPhotoView;

  @NonNull
  public final ConstraintLayout clMainVideoView;

  /**
   * Binding over an included divider layout rather than a bare view, so the divider's own child
   * views are reached through this object; divider2, divider3 and view have the same type.
   */
  @NonNull
  public final DividerShadowViewBinding divider1;

  @NonNull
  public final DividerShadowViewBinding divider2;

  @NonNull
  public final DividerShadowViewBinding divider3;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final LinearLayout llAnalitysView;

  @NonNull
  public final LinearLayout llAppleIncomeView;

  @NonNull
  public final LinearLayout llGoogleIncomeView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvCurrentMonthPhotosView;

  @NonNull
  public final RecyclerView rvOverViewDetail;

  @NonNull
  public final RecyclerView rvTop10PhotosView;

  @NonNull
  public final RecyclerView rvTop10VideosView;

  @NonNull
  public final RecyclerView rvUploadedVideosView;

  @NonNull
  public final TabLayout tabOverview;

  @NonNull
  public final AVLoadingIndicatorView topCurrentMonthPhotosLoader;

  @NonNull
  public final AVLoadingIndicatorView topPhotosLoader;

  @NonNull
  public final AVLoadingIndicatorView topUploadedVideosLoader;

  @NonNull
  public final AVLoadingIndicatorView topVideosLoader;

  @NonNull
  public final AppCompatTextView txtAppleIncome;

  @NonNull
  public final AppCompatTextView txtGoogleIncome;

  @NonNull
  public final AppCompatTextView txtPhotoAna;

  @NonNull
  public final AppCompatTextView txtTop10PhotoNoData;

  @NonNull
  public final AppCompatTextView txtTop10VideoNoData;

  @NonNull
  public final AppCompatTextView txtTopPhotosTitle;

  @NonNull
  public final AppCompatTextView txtTopUploadedPhotosNoData;

  @NonNull
  public final AppCompatTextView txtTopUploadedVideosNoData;

  @NonNull
  public final AppCompatTextView txtTopVideosTitle;

  @NonNull
  public final AppCompatTextView txtTotalIncome;

  @NonNull
  public final AppCompatTextView txtTotalIncomeNew;

  @NonNull
  public final AppCompatTextView txtUploadAnalyticsTitle;

  @NonNull
  public final AppCompatTextView txtVideoAna;

  /**
   * Receives the constructor argument named viewDivider, so search by both names when tracing
   * where it comes from.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Written by the subclass's setOverViewFragment and read back unchanged by getOverViewFragment;
   * it may be null until a fragment is set.
   */
  @Bindable
  protected NewOverViewFragment mOverViewFragment;

  /**
   * Holds the OverViewVM given to setOverView, or null before one is set; getOverView returns this
   * same reference.
   */
  @Bindable
  protected OverViewVM mOverView;

  /**
   * Stores the views the subclass has already located. Many parameters share a type (thirteen
   * AppCompatTextView, five RecyclerView, four loaders, four divider bindings), so an argument
   * passed in the wrong position still compiles but attaches the field to the wrong view. The
   * order here must match the subclass's call exactly.
   */
  protected FragmentNewOverViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRevenueWithDate, ConstraintLayout clMainPhotoView,
      ConstraintLayout clMainVideoView, DividerShadowViewBinding divider1,
      DividerShadowViewBinding divider2, DividerShadowViewBinding divider3,
      AppCompatImageView imgDiamond, LinearLayout llAnalitysView, LinearLayout llAppleIncomeView,
      LinearLayout llGoogleIncomeView, NestedScrollView nestedScroll,
      RecyclerView rvCurrentMonthPhotosView, RecyclerView rvOverViewDetail,
      RecyclerView rvTop10PhotosView, RecyclerView rvTop10VideosView,
      RecyclerView rvUploadedVideosView, TabLayout tabOverview,
      AVLoadingIndicatorView topCurrentMonthPhotosLoader, AVLoadingIndicatorView topPhotosLoader,
      AVLoadingIndicatorView topUploadedVideosLoader, AVLoadingIndicatorView topVideosLoader,
      AppCompatTextView txtAppleIncome, AppCompatTextView txtGoogleIncome,
      AppCompatTextView txtPhotoAna, AppCompatTextView txtTop10PhotoNoData,
      AppCompatTextView txtTop10VideoNoData, AppCompatTextView txtTopPhotosTitle,
      AppCompatTextView txtTopUploadedPhotosNoData,
      AppCompatTextView txtTopUploadedVideosNoData, AppCompatTextView txtTopVideosTitle,
      AppCompatTextView txtTotalIncome, AppCompatTextView txtTotalIncomeNew,
      AppCompatTextView txtUploadAnalyticsTitle, AppCompatTextView txtVideoAna,
      DividerShadowViewBinding viewDivider) {
    // The base binding is set up before any field is assigned; _localFieldCount is the number of
    // observable slots the base tracks, and the subclass in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRevenueWithDate = btnRevenueWithDate;
    this.clMainPhotoView = clMainPhotoView;
    this.clMainVideoView = clMainVideoView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imgDiamond = imgDiamond;
    this.llAnalitysView = llAnalitysView;
    this.llAppleIncomeView = llAppleIncomeView;
    this.llGoogleIncomeView = llGoogleIncomeView;
    this.nestedScroll = nestedScroll;
    this.rvCurrentMonthPhotosView = rvCurrentMonthPhotosView;
    this.rvOverViewDetail = rvOverViewDetail;
    this.rvTop10PhotosView = rvTop10PhotosView;
    this.rvTop10VideosView = rvTop10VideosView;
    this.rvUploadedVideosView = rvUploadedVideosView;
    this.tabOverview = tabOverview;
    this.topCurrentMonthPhotosLoader = topCurrentMonthPhotosLoader;
    this.topPhotosLoader = topPhotosLoader;
    this.topUploadedVideosLoader = topUploadedVideosLoader;
    this.topVideosLoader = topVideosLoader;
    this.txtAppleIncome = txtAppleIncome;
    this.txtGoogleIncome = txtGoogleIncome;
    this.txtPhotoAna = txtPhotoAna;
    this.txtTop10PhotoNoData = txtTop10PhotoNoData;
    this.txtTop10VideoNoData = txtTop10VideoNoData;
    this.txtTopPhotosTitle = txtTopPhotosTitle;
    this.txtTopUploadedPhotosNoData = txtTopUploadedPhotosNoData;
    this.txtTopUploadedVideosNoData = txtTopUploadedVideosNoData;
    this.txtTopVideosTitle = txtTopVideosTitle;
    this.txtTotalIncome = txtTotalIncome;
    this.txtTotalIncomeNew = txtTotalIncomeNew;
    this.txtUploadAnalyticsTitle = txtUploadAnalyticsTitle;
    this.txtVideoAna = txtVideoAna;
    this.view = viewDivider;
  }

  /**
   * Abstract, so the subclass decides what storing a new fragment triggers; the one in this
   * document only assigns mOverViewFragment.
   */
  public abstract void setOverViewFragment(@Nullable NewOverViewFragment overViewFragment);

  @Nullable
  public NewOverViewFragment getOverViewFragment() {
    return mOverViewFragment;
  }

  public abstract void setOverView(@Nullable OverViewVM overView);

  @Nullable
  public OverViewVM getOverView() {
    return mOverView;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which the deprecated overload below would
   * otherwise take explicitly.
   */
  @NonNull
  public static FragmentNewOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates fragment_new_over_view into root, attaching it when
    // attachToRoot is true, and returns the binding registered for that layout, typed by the type
    // argument.
    return ViewDataBinding.<FragmentNewOverViewBinding>inflateInternal(inflater, R.layout.fragment_new_over_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached and layout_ attributes on the
   * layout's root have no parent to resolve against; the caller adds the root to a container
   * itself.
   */
  @NonNull
  public static FragmentNewOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewOverViewBinding>inflateInternal(inflater, R.layout.fragment_new_over_view, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from fragment_new_over_view, using the
   * default component.
   */
  public static FragmentNewOverViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewOverViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_new_over_view, because the lookup is made for that
    // layout id and the result is cast to this type.
    return (FragmentNewOverViewBinding)bind(component, view, R.layout.fragment_new_over_view);
  }
}
