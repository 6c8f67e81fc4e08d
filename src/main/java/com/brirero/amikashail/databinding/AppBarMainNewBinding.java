/*
 * Gives typed access to the app_bar_main_new layout, whose only required child is an included
 * toolbar exposed as its own binding. inflate creates the RelativeLayout root from the layout
 * resource and optionally adds it to a parent. bind then finds the toolbar by ID, wraps it, and
 * throws with the ID's name if it is absent.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class AppBarMainNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for the included toolbar, so its children are reached through this field.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  private AppBarMainNewBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarCustomBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; adding happens below only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.app_bar_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // With a single lookup, id can only be R.id.toolbar when the block is left.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      // The cast requires the root to be a RelativeLayout.
      return new AppBarMainNewBinding((RelativeLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
