/*
 * Binds the home-feed layout. The inflate methods build R.layout.fragment_home_feed detached and
 * optionally add it to a parent. Then bind finds three image views, two lists, a text view and an
 * included divider under the ConstraintLayout root. Lookups run in a fixed order, and the first
 * absent ID ends binding with an exception that names it. The included divider is passed through
 * DividerShadowViewBinding.bind, so viewModel holds that nested binding rather than a plain View.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class FragmentHomeFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgGridView;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final AppCompatTextView txtPhotos;

  /**
   * Nested binding built from the child with ID viewModel, not the child View itself.
   */
  @NonNull
  public final DividerShadowViewBinding viewModel;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private FragmentHomeFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFilter, @NonNull AppCompatImageView imgGridView,
      @NonNull AppCompatImageView imgProfile, @NonNull RecyclerView rvImageList,
      @NonNull RecyclerView rvVideoList, @NonNull AppCompatTextView txtPhotos,
      @NonNull DividerShadowViewBinding viewModel) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.imgGridView = imgGridView;
    this.imgProfile = imgProfile;
    this.rvImageList = rvImageList;
    this.rvVideoList = rvVideoList;
    this.txtPhotos = txtPhotos;
    this.viewModel = viewModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_home_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    missingId: {
      id = R.id.imgFilter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgGridView;
      AppCompatImageView imgGridView = ViewBindings.findChildViewById(rootView, id);
      if (imgGridView == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.rvVideoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.txtPhotos;
      AppCompatTextView txtPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotos == null) {
        break missingId;
      }

      id = R.id.viewModel;
      // Found as a plain View first; a missing include breaks out like any other child before the
      // nested bind runs.
      View viewModel = ViewBindings.findChildViewById(rootView, id);
      if (viewModel == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_viewModel = DividerShadowViewBinding.bind(viewModel);

      // The root cast fails with ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new FragmentHomeFeedBinding((ConstraintLayout) rootView, imgFilter, imgGridView,
          imgProfile, rvImageList, rvVideoList, txtPhotos, binding_viewModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into a readable name. For example, a missing txtPhotos
    // is reported with a name ending in id/txtPhotos.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
