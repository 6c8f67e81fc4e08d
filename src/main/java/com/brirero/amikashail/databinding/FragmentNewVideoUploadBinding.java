/*
 * Declares a typed handle on the new-video-upload screen: one final field per view that the layout
 * gives an id or a binding, plus the bindable NewVideoUploadVM that a concrete subclass turns into
 * click handling. Callers get an instance from the inflate or bind factories, which resolve layout
 * fragment_new_video_upload through ViewDataBinding and the default DataBindingComponent unless
 * one is passed in. The views are fixed once the constructor runs, while the view model is
 * attached afterwards through setUploadNewVideo and can be replaced at any time.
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
 * Abstract so the layout-specific subclass can own dirty tracking and listener wiring, while
 * callers depend only on these fields and accessors.
 */
public abstract class FragmentNewVideoUploadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCamera;

  @NonNull
  public final AppCompatButton btnCameraThumbnail;

  @NonNull
  public final AppCompatButton btnGallery;

  @NonNull
  public final AppCompatButton btnGalleryThumbnail;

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
  public final AppCompatTextView txtMoreDetail;

  @NonNull
  public final AppCompatTextView txtNoThumbnailSelected;

  @NonNull
  public final AppCompatTextView txtNoVideoSelected;

  @NonNull
  public final AppCompatTextView txtPhotos;

  @NonNull
  public final View viewModel;

  @NonNull
  public final View viewModel1;

  @Bindable
  protected NewVideoUploadVM mUploadNewVideo;

  /**
   * Takes views the subclass has already located and cast, in the declared field order, and passes
   * the binding component, root and local observable-field count straight to ViewDataBinding.
   */
  protected FragmentNewVideoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCamera, AppCompatButton btnCameraThumbnail, AppCompatButton btnGallery,
      AppCompatButton btnGalleryThumbnail, AppCompatButton btnPublish,
      AppCompatCheckBox cbPortraitMode, AppCompatEditText edtDescription,
      AppCompatEditText edtGemsForItem, AppCompatEditText edtTitle, ShapeableImageView imgLatest,
      ShapeableImageView imgLatestThumbnail, LinearLayout llDescView, LinearLayout llGemsView,
      LinearLayout llImageView, LinearLayout llTitleView, AppCompatTextView txtMoreDetail,
      AppCompatTextView txtNoThumbnailSelected, AppCompatTextView txtNoVideoSelected,
      AppCompatTextView txtPhotos, View viewModel, View viewModel1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnCameraThumbnail = btnCameraThumbnail;
    this.btnGallery = btnGallery;
    this.btnGalleryThumbnail = btnGalleryThumbnail;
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
    this.txtMoreDetail = txtMoreDetail;
    this.txtNoThumbnailSelected = txtNoThumbnailSelected;
    this.txtNoVideoSelected = txtNoVideoSelected;
    this.txtPhotos = txtPhotos;
    this.viewModel = viewModel;
    this.viewModel1 = viewModel1;
  }

  /**
   * FragmentNewVideoUploadBindingImpl stores the model, sets its dirty bit, notifies property
   * observers and requests a rebind.
   */
  public abstract void setUploadNewVideo(@Nullable NewVideoUploadVM uploadNewVideo);

  @Nullable
  public NewVideoUploadVM getUploadNewVideo() {
    return mUploadNewVideo;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static FragmentNewVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewVideoUploadBinding>inflateInternal(inflater, R.layout.fragment_new_video_upload, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentNewVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewVideoUploadBinding>inflateInternal(inflater, R.layout.fragment_new_video_upload, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_new_video_upload instead of inflating a
   * new one.
   */
  public static FragmentNewVideoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewVideoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding resolves the binding for that layout; the cast
    // narrows its ViewDataBinding result to this type.
    return (FragmentNewVideoUploadBinding)bind(component, view, R.layout.fragment_new_video_upload);
  }
}
