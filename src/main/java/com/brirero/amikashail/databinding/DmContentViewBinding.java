/*
 * Binds the dm_content_view layout, a ConstraintLayout root with a profile image, three text views
 * and a nested divider layout. bind resolves the image and text views by id, then finds the nested
 * layout's root under R.id.view and binds it through DividerShadowViewBinding.bind. Failures can
 * therefore come from either class. The result exposes the divider as its own binding rather than
 * as a plain view.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DmContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns it by casting the root, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout clDmChatView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatTextView txtUnReadMsgCount;

  @NonNull
  public final AppCompatTextView txtUserComment;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Binding for the nested divider layout: reach its child through view.view and its root through
   * view.getRoot().
   */
  @NonNull
  public final DividerShadowViewBinding view;

  private DmContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDmChatView, @NonNull CircleImageView imgProfile,
      @NonNull AppCompatTextView txtUnReadMsgCount, @NonNull AppCompatTextView txtUserComment,
      @NonNull AppCompatTextView txtUserName, @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.clDmChatView = clDmChatView;
    this.imgProfile = imgProfile;
    this.txtUnReadMsgCount = txtUnReadMsgCount;
    this.txtUserComment = txtUserComment;
    this.txtUserName = txtUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dm_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // No lookup happens here, so id is first assigned at imgProfile. The cast throws
      // ClassCastException for a root of any other type.
      ConstraintLayout clDmChatView = (ConstraintLayout) rootView;

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txtUnReadMsgCount;
      AppCompatTextView txtUnReadMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnReadMsgCount == null) {
        break missingId;
      }

      id = R.id.txtUserComment;
      AppCompatTextView txtUserComment = ViewBindings.findChildViewById(rootView, id);
      if (txtUserComment == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The inner bind casts the found view to LinearLayout and looks for its own R.id.view child.
      // If that child is absent it throws its own NullPointerException, which is not caught here.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      return new DmContentViewBinding((ConstraintLayout) rootView, clDmChatView, imgProfile,
          txtUnReadMsgCount, txtUserComment, txtUserName, binding_view);
    }
    // Reached only from a break, so id names the first missing view of imgProfile,
    // txtUnReadMsgCount, txtUserComment, txtUserName and view, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
