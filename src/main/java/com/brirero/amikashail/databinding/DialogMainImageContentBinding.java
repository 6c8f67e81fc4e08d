/*
 * Wraps the dialog_main_image_content layout so callers reach its eight child views through typed
 * final fields instead of repeated id lookups. Both inflate methods end in bind, and a caller can
 * also pass an already inflated root straight to bind. bind fetches each child by id and throws a
 * NullPointerException naming the first one it cannot find. Only when all are found does it build
 * the holder, so a returned instance never holds a null view.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;
import com.google.android.material.imageview.ShapeableImageView;

import soup.neumorphism.NeumorphImageButton;

public final class DialogMainImageContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot so callers cannot swap it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhotoView;

  @NonNull
  public final NeumorphImageButton imgClose;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final LinearLayout llLockedView;

  @NonNull
  public final AppCompatTextView txtDisc;

  @NonNull
  public final AppCompatTextView txtGemsPrice;

  @NonNull
  public final AppCompatTextView txtLocked;

  /**
   * Private so that instances come only from bind, which has already checked each child argument
   * for null.
   */
  private DialogMainImageContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhotoView, @NonNull NeumorphImageButton imgClose,
      @NonNull ShapeableImageView imgLatest, @NonNull LinearLayout llLoadingView,
      @NonNull LinearLayout llLockedView, @NonNull AppCompatTextView txtDisc,
      @NonNull AppCompatTextView txtGemsPrice, @NonNull AppCompatTextView txtLocked) {
    this.rootView = rootView;
    this.clPhotoView = clPhotoView;
    this.imgClose = imgClose;
    this.imgLatest = imgLatest;
    this.llLoadingView = llLoadingView;
    this.llLockedView = llLockedView;
    this.txtDisc = txtDisc;
    this.txtGemsPrice = txtGemsPrice;
    this.txtLocked = txtLocked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainImageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which bind needs. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_main_image_content, parent, false);
    // A true flag with a null parent throws here, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainImageContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor. id then still
    // holds the last id assigned, which is the one that was not found.
    missingId: {
      id = R.id.clPhotoView;
      ConstraintLayout clPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      NeumorphImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgLatest;
      ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgLatest == null) {
        break missingId;
      }

      id = R.id.llLoadingView;
      LinearLayout llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.llLockedView;
      LinearLayout llLockedView = ViewBindings.findChildViewById(rootView, id);
      if (llLockedView == null) {
        break missingId;
      }

      id = R.id.txtDisc;
      AppCompatTextView txtDisc = ViewBindings.findChildViewById(rootView, id);
      if (txtDisc == null) {
        break missingId;
      }

      id = R.id.txtGemsPrice;
      AppCompatTextView txtGemsPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsPrice == null) {
        break missingId;
      }

      id = R.id.txtLocked;
      AppCompatTextView txtLocked = ViewBindings.findChildViewById(rootView, id);
      if (txtLocked == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of some other layout.
      return new DialogMainImageContentBinding((ConstraintLayout) rootView, clPhotoView, imgClose,
          imgLatest, llLoadingView, llLockedView, txtDisc, txtGemsPrice, txtLocked);
    }
    // Example: if imgLatest is absent, the block is left with id equal to R.id.imgLatest, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
