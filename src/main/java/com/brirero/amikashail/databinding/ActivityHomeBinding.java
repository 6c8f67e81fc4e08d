/*
 * Wraps the activity_home layout so callers reach its chip navigation bar, its inner
 * RelativeLayout and its LinearLayout bar as typed fields instead of looking each up by id. Both
 * inflate overloads end in bind, which finds every required child once and builds an immutable
 * holder; if a child is absent, construction stops with an exception that names its id.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipNavigationBar bottomMenu;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llBottomBar;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ChipNavigationBar bottomMenu, @NonNull RelativeLayout container,
      @NonNull LinearLayout llBottomBar) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.container = container;
    this.llBottomBar = llBottomBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built detached, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and added by hand below, so bind always
    // receives the layout's own root and not the parent; attachToParent true needs a non-null
    // parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that could not be found.
    int id;
    // The labeled block lets every failed lookup jump to one shared throw; children are checked in
    // order, so only the first missing id is reported.
    missingId: {
      id = R.id.bottom_menu;
      ChipNavigationBar bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityHomeBinding((RelativeLayout) rootView, bottomMenu, container, llBottomBar);
    }
    // getResourceName turns the numeric id into its package:type/name text so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
