/*
 * Binds the comment_live_content_view layout, a ConstraintLayout root with a circular profile
 * image and two text views for a user name and comment. The inflate overloads create the tree and
 * pass it to bind, which resolves the three children by id in order. bind either returns a binding
 * holding them and the root, or throws a NullPointerException naming the first id it could not
 * find.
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

public final class CommentLiveContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatTextView txtUserComment;

  @NonNull
  public final AppCompatTextView txtUserName;

  private CommentLiveContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull AppCompatTextView txtUserComment,
      @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.txtUserComment = txtUserComment;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLiveContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLiveContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout parameters; the addView
    // below attaches when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comment_live_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLiveContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // left at the lookup that returned null.
    missingId: {
      id = R.id.imgProfile;
      // The assignment casts the result to CircleImageView, so another view class at this id
      // throws ClassCastException.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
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

      // A root that is not a ConstraintLayout makes this cast fail.
      return new CommentLiveContentViewBinding((ConstraintLayout) rootView, imgProfile,
          txtUserComment, txtUserName);
    }
    // getResourceName maps the failing int id to its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
