/*
 * Binds the overview_image_content_view layout, a LinearLayout root with a latest-item card, a
 * diamond icon, a shaped image and a gems row with its count. bind resolves the children in a
 * fixed order and reports the first absent ID by name. inflate creates the root and delegates to
 * bind, so both paths share those rules.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class OverviewImageContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardLatest and cardLatest1 both come from the ID R.id.cardLatest. This field is the
   * LinearLayout found by the first lookup in bind.
   */
  @NonNull
  public final LinearLayout cardLatest;

  /**
   * Holds the CardView found under rootView with R.id.cardLatest, as the second lookup in bind.
   */
  @NonNull
  public final CardView cardLatest1;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final LinearLayout llGemsView;

  @NonNull
  public final AppCompatTextView txtItemGemsCount;

  private OverviewImageContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLatest, @NonNull CardView cardLatest1,
      @NonNull AppCompatImageView imgDiamond, @NonNull ShapeableImageView imgLatest,
      @NonNull LinearLayout llGemsView, @NonNull AppCompatTextView txtItemGemsCount) {
    this.rootView = rootView;
    this.cardLatest = cardLatest;
    this.cardLatest1 = cardLatest1;
    this.imgDiamond = imgDiamond;
    this.imgLatest = imgLatest;
    this.llGemsView = llGemsView;
    this.txtItemGemsCount = txtItemGemsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewImageContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewImageContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, and a given parent only
    // shapes the layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.overview_image_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewImageContentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cardLatest;
      // The search starts from the view that rootView.findViewById returns for R.id.cardLatest. It
      // therefore looks for a descendant of that view that carries the same ID.
      LinearLayout cardLatest = ViewBindings.findChildViewById(rootView.findViewById(id), id);
      if (cardLatest == null) {
        break missingId;
      }

      // id is set again to the same value, so if the CardView lookup fails, the message still
      // names cardLatest.
      id = R.id.cardLatest;
      CardView cardLatest1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLatest1 == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.imgLatest;
      // If the view under imgLatest is of another class, the assignment throws ClassCastException
      // instead of the missing-view error.
      ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgLatest == null) {
        break missingId;
      }

      id = R.id.llGemsView;
      LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsView == null) {
        break missingId;
      }

      id = R.id.txtItemGemsCount;
      AppCompatTextView txtItemGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemGemsCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, and the root must be a LinearLayout for the
      // cast.
      return new OverviewImageContentViewBinding((LinearLayout) rootView, cardLatest, cardLatest1,
          imgDiamond, imgLatest, llGemsView, txtItemGemsCount);
    }
    // A missing txtItemGemsCount gives "com.brirero.amikashail:id/txtItemGemsCount" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
