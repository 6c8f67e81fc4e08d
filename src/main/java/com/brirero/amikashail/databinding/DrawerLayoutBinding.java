/*
 * Binds drawer_layout, a RelativeLayout root with a scroll container, a close button, a plain
 * view, a RecyclerView and a text view. Both inflate overloads reach bind, which resolves the five
 * children in field order and only then builds the binding, so a returned instance has all fields
 * set. A missing child aborts with a NullPointerException naming its resource.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import soup.neumorphism.NeumorphImageButton;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView drawerScroll;

  @NonNull
  public final NeumorphImageButton imgCloseDrawer;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View llDummy;

  @NonNull
  public final RecyclerView rvDrawer;

  @NonNull
  public final AppCompatTextView txtCopyRight;

  private DrawerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView drawerScroll, @NonNull NeumorphImageButton imgCloseDrawer,
      @NonNull View llDummy, @NonNull RecyclerView rvDrawer,
      @NonNull AppCompatTextView txtCopyRight) {
    this.rootView = rootView;
    this.drawerScroll = drawerScroll;
    this.imgCloseDrawer = imgCloseDrawer;
    this.llDummy = llDummy;
    this.rvDrawer = rvDrawer;
    this.txtCopyRight = txtCopyRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, returning an unattached root with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id. For example, a missing
    // rvDrawer leaves id at R.id.rvDrawer and skips the txtCopyRight check.
    missingId: {
      id = R.id.drawerScroll;
      NestedScrollView drawerScroll = ViewBindings.findChildViewById(rootView, id);
      if (drawerScroll == null) {
        break missingId;
      }

      id = R.id.imgCloseDrawer;
      NeumorphImageButton imgCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDrawer == null) {
        break missingId;
      }

      id = R.id.llDummy;
      View llDummy = ViewBindings.findChildViewById(rootView, id);
      if (llDummy == null) {
        break missingId;
      }

      id = R.id.rvDrawer;
      RecyclerView rvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawer == null) {
        break missingId;
      }

      id = R.id.txtCopyRight;
      AppCompatTextView txtCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even though all
      // five children were found.
      return new DrawerLayoutBinding((RelativeLayout) rootView, drawerScroll, imgCloseDrawer,
          llDummy, rvDrawer, txtCopyRight);
    }
    // getResourceName expands the id into its full resource name for the message, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
