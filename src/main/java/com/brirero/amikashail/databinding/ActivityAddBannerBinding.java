/*
 * Declares the binding type for activity_add_banner: four view fields that the subclass
 * constructor fills, the bindable view-model field, and static inflate and bind helpers. Every
 * helper ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_add_banner, so the
 * layout id picks which concrete binding comes back. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.uploadBanner.UploadBannerVM;

/**
 * Holds the id'd views of activity_add_banner and the UploadBannerVM variable, whose listener
 * receives the screen's clicks. The concrete subclass supplies the setter and fills the fields.
 */
public abstract class ActivityAddBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLatest;

  @NonNull
  public final RecyclerView rvBannersView;

  @NonNull
  public final AppCompatTextView txtNoBanner;

  @NonNull
  public final AppCompatTextView txtSelectedAction;

  /**
   * Null until setUploadBanner is called; clicks read it when they happen.
   */
  @Bindable
  protected UploadBannerVM mUploadBanner;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as given, and the final fields never change after this.
   */
  protected ActivityAddBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLatest, RecyclerView rvBannersView, AppCompatTextView txtNoBanner,
      AppCompatTextView txtSelectedAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLatest = imgLatest;
    this.rvBannersView = rvBannersView;
    this.txtNoBanner = txtNoBanner;
    this.txtSelectedAction = txtSelectedAction;
  }

  public abstract void setUploadBanner(@Nullable UploadBannerVM uploadBanner);

  @Nullable
  public UploadBannerVM getUploadBanner() {
    return mUploadBanner;
  }

  /**
   * When attachToRoot is true the inflated view is added to root, as with LayoutInflater.inflate.
   * When it is false, root is used only to size the layout.
   */
  @NonNull
  public static ActivityAddBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBannerBinding>inflateInternal(inflater, R.layout.activity_add_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller adds getRoot() itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityAddBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBannerBinding>inflateInternal(inflater, R.layout.activity_add_banner, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_add_banner, because the layout id passed to bind
   * decides the binding class and the cast.
   */
  @NonNull
  public static ActivityAddBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddBannerBinding)bind(component, view, R.layout.activity_add_banner);
  }
}
