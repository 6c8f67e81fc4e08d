/*
 * Binds the activity_help_user_chat_list layout, which needs only a list and the toolbar
 * sub-layout. inflate builds the tree and calls bind. bind finds both children, wraps the toolbar
 * in its own binding and returns the holder, or throws naming whichever child was missing first.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ActivityHelpUserChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChatView;

  @NonNull
  public final ToolbarCustomBinding toolbar;

  private ActivityHelpUserChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChatView, @NonNull ToolbarCustomBinding toolbar) {
    this.rootView = rootView;
    this.rvChatView = rvChatView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpUserChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpUserChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. A true attachToParent adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_help_user_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpUserChatListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // If both children are absent, only rvChatView is reported, since the first failed check
    // leaves the block.
    missingId: {
      id = R.id.rvChatView;
      RecyclerView rvChatView = ViewBindings.findChildViewById(rootView, id);
      if (rvChatView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      // The root cast to ConstraintLayout throws ClassCastException if bind was given a different
      // root type.
      return new ActivityHelpUserChatListBinding((ConstraintLayout) rootView, rvChatView,
          binding_toolbar);
    }
    // The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
