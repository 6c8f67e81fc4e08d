/*
 * Gives typed access to the views of the fragment_new_photo_upload layout, whose root is a
 * NestedScrollView. inflate creates the view tree and hands it to bind. bind looks up every
 * required child by id in a fixed order, wraps the four divider views in DividerShadowViewBinding,
 * and only then calls the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming the missing id, so an instance exists only after all twenty lookups
 * found their views. The class holds no variables and does no rebinding, and its fields never
 * change after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Final, with a private constructor, so bind is the only way an instance is made.
 */
public final class FragmentNewPhotoUploadBinding implements ViewBinding {
  /**
   * The NestedScrollView passed to bind; getRoot returns it so the caller can place it in a
   * container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCamera;

  @NonNull
  public final AppCompatButton btnGallery;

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
  public final AppCompatTextView txtNoVideoSelected;

  @NonNull
  public final AppCompatTextView txtPhotos;

  @NonNull
  public final AppCompatTextView txtWaterMarkLocation;

  @NonNull
  public final AppCompatTextView txtWaterMarkOpacity;

  /**
   * Binding over the divider view found under R.id.view; the viewModel fields below are the same
   * kind, each for its own id.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  @NonNull
  public final DividerShadowViewBinding viewModel1;

  @NonNull
  public final DividerShadowViewBinding viewModel2;

  @NonNull
  public final DividerShadowViewBinding viewModel6;

  /**
   * Called only from bind after every lookup has succeeded; it stores the references and checks
   * nothing.
   */
  private FragmentNewPhotoUploadBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCamera, @NonNull AppCompatButton btnGallery,
      @NonNull AppCompatButton btnPublish, @NonNull AppCompatEditText edtDescription,
      @NonNull AppCompatEditText edtGemsForItem, @NonNull AppCompatEditText edtTitle,
      @NonNull ShapeableImageView imgLatest, @NonNull LinearLayout llDescView,
      @NonNull LinearLayout llGemsView, @NonNull LinearLayout llImageView,
      @NonNull LinearLayout llTitleView, @NonNull AppCompatTextView txtMoreDetail,
      @NonNull AppCompatTextView txtNoVideoSelected, @NonNull AppCompatTextView txtPhotos,
      @NonNull AppCompatTextView txtWaterMarkLocation,
      @NonNull AppCompatTextView txtWaterMarkOpacity, @NonNull DividerShadowViewBinding view,
      @NonNull DividerShadowViewBinding viewModel1, @NonNull DividerShadowViewBinding viewModel2,
      @NonNull DividerShadowViewBinding viewModel6) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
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
    this.txtNoVideoSelected = txtNoVideoSelected;
    this.txtPhotos = txtPhotos;
    this.txtWaterMarkLocation = txtWaterMarkLocation;
    this.txtWaterMarkOpacity = txtWaterMarkOpacity;
    this.view = view;
    this.viewModel1 = viewModel1;
    this.viewModel2 = viewModel2;
    this.viewModel6 = viewModel6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a detached root and adds it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent then only
    // supplies layout parameters for the root, and attaching is done below only when requested.
    View root = inflater.inflate(R.layout.fragment_new_photo_upload, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means any id missing from the layout file shows up here as
    // an exception.
    return bind(root);
  }

  @NonNull
  public static FragmentNewPhotoUploadBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being checked, so the error
      // names the first missing view in this order. For example, with both btnGallery and edtTitle
      // absent, the message names btnGallery.
      id = R.id.btnCamera;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is not found.
      AppCompatButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      AppCompatButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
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

      id = R.id.txtNoVideoSelected;
      AppCompatTextView txtNoVideoSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtNoVideoSelected == null) {
        break missingId;
      }

      id = R.id.txtPhotos;
      AppCompatTextView txtPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotos == null) {
        break missingId;
      }

      id = R.id.txtWaterMarkLocation;
      AppCompatTextView txtWaterMarkLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterMarkLocation == null) {
        break missingId;
      }

      id = R.id.txtWaterMarkOpacity;
      AppCompatTextView txtWaterMarkOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterMarkOpacity == null) {
        break missingId;
      }

      id = R.id.view;
      // The divider is fetched as a plain View because the field needs the binding type, not the
      // view class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Wraps the included divider root so its own children are reached through viewBinding.
      DividerShadowViewBinding viewBinding = DividerShadowViewBinding.bind(view);

      id = R.id.viewModel1;
      View viewModel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewModel1 == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_viewModel1 = DividerShadowViewBinding.bind(viewModel1);

      id = R.id.viewModel2;
      View viewModel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewModel2 == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_viewModel2 = DividerShadowViewBinding.bind(viewModel2);

      id = R.id.viewModel6;
      View viewModel6 = ViewBindings.findChildViewById(rootView, id);
      if (viewModel6 == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_viewModel6 = DividerShadowViewBinding.bind(viewModel6);

      // Reached only when all twenty lookups succeeded; the cast requires the root passed in to be
      // a NestedScrollView, otherwise a ClassCastException is thrown here.
      return new FragmentNewPhotoUploadBinding((NestedScrollView) rootView, btnCamera, btnGallery,
          btnPublish, edtDescription, edtGemsForItem, edtTitle, imgLatest, llDescView, llGemsView,
          llImageView, llTitleView, txtMoreDetail, txtNoVideoSelected, txtPhotos,
          txtWaterMarkLocation, txtWaterMarkOpacity, viewBinding, binding_viewModel1,
          binding_viewModel2, binding_viewModel6);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
