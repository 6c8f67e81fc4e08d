/*
 * Binds gems_content_view, a LinearLayout root with a diamond image and two text views for a gem
 * count and a price. bind looks up the three children by id and stops at the first missing one,
 * reporting it in a NullPointerException. Otherwise it returns a binding whose rlContentView and
 * root are the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class GemsContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDiamond;

  /**
   * Not a separate child: this is the same LinearLayout as rootView, so changes made through
   * either field affect one view.
   */
  @NonNull
  public final LinearLayout rlContentView;

  @NonNull
  public final AppCompatTextView txtGemsCount;

  @NonNull
  public final AppCompatTextView txtGemsPrice;

  private GemsContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDiamond, @NonNull LinearLayout rlContentView,
      @NonNull AppCompatTextView txtGemsCount, @NonNull AppCompatTextView txtGemsPrice) {
    this.rootView = rootView;
    this.imgDiamond = imgDiamond;
    this.rlContentView = rlContentView;
    this.txtGemsCount = txtGemsCount;
    this.txtGemsPrice = txtGemsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GemsContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GemsContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.gems_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GemsContentViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the failure path below can name the id that was
    // missing.
    int id;
    missingId: {
      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      // The root layout itself is the content view
      LinearLayout rlContentView = (LinearLayout) rootView;

      id = R.id.txtGemsCount;
      AppCompatTextView txtGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCount == null) {
        break missingId;
      }

      id = R.id.txtGemsPrice;
      AppCompatTextView txtGemsPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsPrice == null) {
        break missingId;
      }

      // The cast for rlContentView already required a LinearLayout root; a different root type
      // fails there, after imgDiamond is found but before the text views are searched.
      return new GemsContentViewBinding((LinearLayout) rootView, imgDiamond, rlContentView,
          txtGemsCount, txtGemsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
