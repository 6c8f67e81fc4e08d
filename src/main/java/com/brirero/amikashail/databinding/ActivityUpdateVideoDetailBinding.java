/*
 * Declares the data-binding base type for the video-detail screen: typed view fields, a bindable
 * NewVideoUploadVM and static factories. Concrete behaviour, including how the view model is
 * applied to the views, lives in the subclass that implements setUploadNewVideo. Each inflate or
 * bind method resolves the layout through ViewDataBinding, passing the default binding component
 * when none is given.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract so the layout-specific subclass supplies executeBindings and the view-model setter.
 */
public abstract class ActivityUpdateVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPromote;

  @NonNull
  public final AppCompatButton btnPublish;

  @NonNull
  public final AppCompatCheckBox cbPortraitMode;

  @NonNull
  public final AppCompatEditText edtDescription;

  @NonNull
  public final AppCompatEditText edtGemsForItem;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final ShapeableImageView imgLatestThumbnail;

  @NonNull
  public final LinearLayout llDescView;

  @NonNull
  public final LinearLayout llGemsView;

  @NonNull
  public final LinearLayout llImageView;

  @NonNull
  public final LinearLayout llTitleView;

  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtMoreDetail;

  @NonNull
  public final AppCompatTextView txtPhotos;

  /**
   * Protected so the subclass setter can store it; marked bindable so changes can be announced
   * through property notifications.
   */
  @Bindable
  protected NewVideoUploadVM mUploadNewVideo;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * will register.
   */
  protected ActivityUpdateVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPromote, AppCompatButton btnPublish, AppCompatCheckBox cbPortraitMode,
      AppCompatEditText edtDescription, AppCompatEditText edtGemsForItem,
      AppCompatEditText edtTitle, ShapeableImageView imgLatest,
      ShapeableImageView imgLatestThumbnail, LinearLayout llDescView, LinearLayout llGemsView,
      LinearLayout llImageView, LinearLayout llTitleView, ToolbarCustomBinding toolbar,
      AppCompatTextView txtMoreDetail, AppCompatTextView txtPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPromote = btnPromote;
    this.btnPublish = btnPublish;
    this.cbPortraitMode = cbPortraitMode;
    this.edtDescription = edtDescription;
    this.edtGemsForItem = edtGemsForItem;
    this.edtTitle = edtTitle;
    this.imgLatest = imgLatest;
    this.imgLatestThumbnail = imgLatestThumbnail;
    this.llDescView = llDescView;
    this.llGemsView = llGemsView;
    this.llImageView = llImageView;
    this.llTitleView = llTitleView;
    this.toolbar = toolbar;
    this.txtMoreDetail = txtMoreDetail;
    this.txtPhotos = txtPhotos;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setUploadNewVideo(@Nullable NewVideoUploadVM uploadNewVideo);

  @Nullable
  public NewVideoUploadVM getUploadNewVideo() {
    return mUploadNewVideo;
  }

  /**
   * Uses the application-wide default component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityUpdateVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_update_video_detail and returns the binding created for it.
    return ViewDataBinding.<ActivityUpdateVideoDetailBinding>inflateInternal(inflater, R.layout.activity_update_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateVideoDetailBinding>inflateInternal(inflater, R.layout.activity_update_video_detail, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from activity_update_video_detail.
   */
  public static ActivityUpdateVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked, so a view from another layout fails here with a ClassCastException.
    return (ActivityUpdateVideoDetailBinding)bind(component, view, R.layout.activity_update_video_detail);
  }
}
