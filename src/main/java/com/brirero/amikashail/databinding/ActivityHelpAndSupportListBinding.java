/*
 * Binds the activity_help_and_support_list layout to typed fields: a container, a list, two text
 * views, a plain view, and the toolbar sub-layout wrapped as its own binding. inflate builds the
 * tree and delegates to bind. bind resolves the six children in order and returns a complete
 * instance, or throws naming the first one not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ActivityHelpAndSupportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHelpChat;

  @NonNull
  public final RecyclerView rvHelpAndSupportList;

  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final AppCompatTextView txtQuery;

  /**
   * Stored as a bare View. Unlike the view field in the gift bindings, no nested binding is made
   * for it, so only View methods are available on it.
   */
  @NonNull
  public final View view;

  private ActivityHelpAndSupportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHelpChat, @NonNull RecyclerView rvHelpAndSupportList,
      @NonNull ToolbarCustomBinding toolbar, @NonNull AppCompatTextView txtNoData,
      @NonNull AppCompatTextView txtQuery, @NonNull View view) {
    this.rootView = rootView;
    this.llHelpChat = llHelpChat;
    this.rvHelpAndSupportList = rvHelpAndSupportList;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
    this.txtQuery = txtQuery;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndSupportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root by hand and needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_help_and_support_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndSupportListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // The six checks run in declaration order. With only txtQuery missing, the first four pass,
    // the fifth breaks, and view is never looked up.
    missingId: {
      id = R.id.llHelpChat;
      LinearLayout llHelpChat = ViewBindings.findChildViewById(rootView, id);
      if (llHelpChat == null) {
        break missingId;
      }

      id = R.id.rvHelpAndSupportList;
      RecyclerView rvHelpAndSupportList = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpAndSupportList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtQuery;
      AppCompatTextView txtQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtQuery == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the root of the passed tree is one; otherwise
      // ClassCastException follows, even though all children exist.
      return new ActivityHelpAndSupportListBinding((ConstraintLayout) rootView, llHelpChat,
          rvHelpAndSupportList, binding_toolbar, txtNoData, txtQuery, view);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message shows exactly
    // which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
