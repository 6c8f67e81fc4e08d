/*
 * Binds the overview_content_view layout, whose LinearLayout root holds a diamond image, an arrow
 * image, a gems row with its count, a title and an included divider. bind resolves each child by
 * ID in a fixed order and treats the root itself as llMainView. It also wraps the included divider
 * in its own DividerShadowViewBinding. The inflate paths create the root and pass it to bind.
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

public final class OverviewContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final AppCompatImageView imgLiveArrow;

  @NonNull
  public final LinearLayout llGemsView;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final AppCompatTextView txtItemGemsCount;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Holds the binding of the included divider layout, not a plain View. It is created by
   * DividerShadowViewBinding.bind on the view found under the ID view.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  private OverviewContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDiamond, @NonNull AppCompatImageView imgLiveArrow,
      @NonNull LinearLayout llGemsView, @NonNull LinearLayout llMainView,
      @NonNull AppCompatTextView txtItemGemsCount, @NonNull AppCompatTextView txtTitle,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.imgDiamond = imgDiamond;
    this.imgLiveArrow = imgLiveArrow;
    this.llGemsView = llGemsView;
    this.llMainView = llMainView;
    this.txtItemGemsCount = txtItemGemsCount;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so bind always receives the
    // layout root. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.overview_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewContentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.imgLiveArrow;
      AppCompatImageView imgLiveArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveArrow == null) {
        break missingId;
      }

      id = R.id.llGemsView;
      LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsView == null) {
        break missingId;
      }

      // llMainView needs no lookup and can never be missing, because it is the root itself and
      // refers to the same object as rootView. A root that is not a LinearLayout fails this cast
      // with ClassCastException before any later lookup runs.
      LinearLayout llMainView = (LinearLayout) rootView;

      id = R.id.txtItemGemsCount;
      AppCompatTextView txtItemGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemGemsCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Found as a plain View because the include is bound separately below, so only its presence
      // is checked here.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The child binding is built only after every ID in this layout has been found, so a missing
      // ID here is reported before the include is bound.
      DividerShadowViewBinding viewBinding = DividerShadowViewBinding.bind(view);

      return new OverviewContentViewBinding((LinearLayout) rootView, imgDiamond, imgLiveArrow,
          llGemsView, llMainView, txtItemGemsCount, txtTitle, viewBinding);
    }
    // A missing include gives "com.brirero.amikashail:id/view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
