/*
 * Binds the comment_content_view layout: a LinearLayout root with a circular profile image, a
 * details LinearLayout and two text views for a user name and comment. bind looks up the four
 * children by id in order and throws on the first absent one, naming it through its resource name.
 * Both inflate overloads create the tree and delegate to bind, so a binding exists only when all
 * four views were found.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llCommentDetails;

  @NonNull
  public final AppCompatTextView txtUserComment;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Private; bind resolves every argument first, so no field is ever null on a built instance.
   */
  private CommentContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout llCommentDetails,
      @NonNull AppCompatTextView txtUserComment, @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.llCommentDetails = llCommentDetails;
    this.txtUserComment = txtUserComment;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentContentViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it identifies exactly the view that
    // was missing.
    missingId: {
      id = R.id.imgProfile;
      // The lookup result is cast to CircleImageView on assignment; a different view class at this
      // id throws ClassCastException rather than the missing-id message.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llCommentDetails;
      LinearLayout llCommentDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCommentDetails == null) {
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

      // Requires a LinearLayout root; another root class makes this cast throw.
      return new CommentContentViewBinding((LinearLayout) rootView, imgProfile, llCommentDetails,
          txtUserComment, txtUserName);
    }
    // getResourceName gives the id's full package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
