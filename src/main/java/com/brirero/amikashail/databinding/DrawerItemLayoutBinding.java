/*
 * Binds drawer_item_layout, a LinearLayout root holding an image and a title. inflate passes the
 * inflated root to bind, which looks up the two children by id and exposes the root a second time
 * as linearDrawer.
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

public final class DrawerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrawerMenu;

  /**
   * The same object as rootView, assigned in bind by casting the root, so setting a listener here
   * or on getRoot() affects one view.
   */
  @NonNull
  public final LinearLayout linearDrawer;

  @NonNull
  public final AppCompatTextView tvDrawerTitle;

  private DrawerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDrawerMenu, @NonNull LinearLayout linearDrawer,
      @NonNull AppCompatTextView tvDrawerTitle) {
    this.rootView = rootView;
    this.ivDrawerMenu = ivDrawerMenu;
    this.linearDrawer = linearDrawer;
    this.tvDrawerTitle = tvDrawerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root comes back for bind. An attachToParent
    // of true then needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.ivDrawerMenu;
      AppCompatImageView ivDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerMenu == null) {
        break missingId;
      }

      // This cast sits between the two lookups and does not change id, so a missing tvDrawerTitle
      // still reports R.id.tvDrawerTitle. It throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout linearDrawer = (LinearLayout) rootView;

      id = R.id.tvDrawerTitle;
      AppCompatTextView tvDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTitle == null) {
        break missingId;
      }

      return new DrawerItemLayoutBinding((LinearLayout) rootView, ivDrawerMenu, linearDrawer,
          tvDrawerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
