/*
 * Wraps the inflated photo-detail layout and exposes its views as typed fields without any data
 * binding. The inflate methods create the view tree and hand it to bind, which looks up every
 * required view by id and fails with the id's resource name if one is missing. The included
 * divider is wrapped in its own DividerShadowViewBinding.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the layout's views, all found once in bind so callers need no further
 * lookups.
 */
public final class ActivityUpdatePhotoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPromote;

  @NonNull
  public final AppCompatButton btnPublish;

  @NonNull
  public final AppCompatEditText edtDescription;

  @NonNull
  public final AppCompatEditText edtGemsForItem;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final ShapeableImageView imgLatest;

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
  public final AppCompatTextView txtPhotos;

  /**
   * Binding for the included divider layout, not a view model object despite its name.
   */
  @NonNull
  public final DividerShadowViewBinding viewModel;

  private ActivityUpdatePhotoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPromote, @NonNull AppCompatButton btnPublish,
      @NonNull AppCompatEditText edtDescription, @NonNull AppCompatEditText edtGemsForItem,
      @NonNull AppCompatEditText edtTitle, @NonNull ShapeableImageView imgLatest,
      @NonNull LinearLayout llDescView, @NonNull LinearLayout llGemsView,
      @NonNull LinearLayout llImageView, @NonNull LinearLayout llTitleView,
      @NonNull AppCompatTextView txtMoreDetail, @NonNull AppCompatTextView txtPhotos,
      @NonNull DividerShadowViewBinding viewModel) {
    this.rootView = rootView;
    this.btnPromote = btnPromote;
    this.btnPublish = btnPublish;
    this.edtDescription = edtDescription;
    this.edtGemsForItem = edtGemsForItem;
    this.edtTitle = edtTitle;
    this.imgLatest = imgLatest;
    this.llDescView = llDescView;
    this.llGemsView = llGemsView;
    this.llImageView = llImageView;
    this.llTitleView = llTitleView;
    this.txtMoreDetail = txtMoreDetail;
    this.txtPhotos = txtPhotos;
    this.viewModel = viewModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the layout root
    // itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and stops at the first one missing; any break out of the
   * labeled block reaches the exception with id still holding the view that failed.
   */
  @NonNull
  public static ActivityUpdatePhotoDetailBinding bind(@NonNull View rootView) {
    // each lookup records its id so a missing view can be named in the exception
    int id;
    missingId: {
      id = R.id.btnPromote;
      AppCompatButton btnPromote = ViewBindings.findChildViewById(rootView, id);
      if (btnPromote == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      AppCompatButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      AppCompatEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtGemsForItem;
      AppCompatEditText edtGemsForItem = ViewBindings.findChildViewById(rootView, id);
      if (edtGemsForItem == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.imgLatest;
      ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgLatest == null) {
        break missingId;
      }

      id = R.id.llDescView;
      LinearLayout llDescView = ViewBindings.findChildViewById(rootView, id);
      if (llDescView == null) {
        break missingId;
      }

      id = R.id.llGemsView;
      LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsView == null) {
        break missingId;
      }

      id = R.id.llImageView;
      LinearLayout llImageView = ViewBindings.findChildViewById(rootView, id);
      if (llImageView == null) {
        break missingId;
      }

      id = R.id.llTitleView;
      LinearLayout llTitleView = ViewBindings.findChildViewById(rootView, id);
      if (llTitleView == null) {
        break missingId;
      }

      id = R.id.txtMoreDetail;
      AppCompatTextView txtMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreDetail == null) {
        break missingId;
      }

      id = R.id.txtPhotos;
      AppCompatTextView txtPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotos == null) {
        break missingId;
      }

      id = R.id.viewModel;
      View viewModel = ViewBindings.findChildViewById(rootView, id);
      if (viewModel == null) {
        break missingId;
      }
      // The included layout is bound through its own class, so its inner views must be present
      // too.
      DividerShadowViewBinding viewModelBinding = DividerShadowViewBinding.bind(viewModel);

      // Casts the root to LinearLayout, which assumes the layout's top-level element is one.
      return new ActivityUpdatePhotoDetailBinding((LinearLayout) rootView, btnPromote, btnPublish,
          edtDescription, edtGemsForItem, edtTitle, imgLatest, llDescView, llGemsView, llImageView,
          llTitleView, txtMoreDetail, txtPhotos, viewModelBinding);
    }
    // Turns the failing numeric id into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
