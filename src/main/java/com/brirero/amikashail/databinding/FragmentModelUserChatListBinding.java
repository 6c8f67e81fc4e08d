/*
 * Gives typed access to the fragment_model_user_chat_list layout: an image view, a RecyclerView
 * and a plain View. Inflating from that layout leads to bind, which looks up the three children by
 * id in order. bind returns a binding holding all of them, or throws naming the first one not
 * found. The root must be a ConstraintLayout.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class FragmentModelUserChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgUserProfile;

  @NonNull
  public final RecyclerView rvChatView;

  /**
   * Typed as plain View, so any widget class carrying this id passes the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private; bind calls it only after all three lookups return non-null.
   */
  private FragmentModelUserChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgUserProfile, @NonNull RecyclerView rvChatView,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgUserProfile = imgUserProfile;
    this.rvChatView = rvChatView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelUserChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelUserChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's top view. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_model_user_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelUserChatListBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Any break leaves this block with id set to the failed lookup. For example, a layout lacking
    // rvChatView breaks at the second check, and viewDivider is never searched.
    missingId: {
      id = R.id.imgUserProfile;
      AppCompatImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.rvChatView;
      RecyclerView rvChatView = ViewBindings.findChildViewById(rootView, id);
      if (rvChatView == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new FragmentModelUserChatListBinding((ConstraintLayout) rootView, imgUserProfile,
          rvChatView, viewDivider);
    }
    // The full resource name of that id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
