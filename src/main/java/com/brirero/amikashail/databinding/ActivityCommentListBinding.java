/*
 * Binds the activity_comment_list layout: a comment input with send icon, a comment list, an
 * empty-state text and an included toolbar. inflate either returns a detached root or adds it to
 * the given parent, and then always calls bind. bind looks up the six ids one by one in a fixed
 * order and either builds the binding or throws with the name of the first id not found.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final AppCompatImageView imgSendMessage;

  /**
   * Exposed as a RelativeLayout; bind assigns it through an implicit cast, so a view of another
   * class with this id makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlCommentView;

  @NonNull
  public final RecyclerView rvCommentView;

  /**
   * Holds the ToolbarCustomBinding that bind builds from the view with R.id.toolbar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * Private so that bind is the only way to build one, and bind calls it only once all six lookups
   * have succeeded.
   */
  private ActivityCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtComment, @NonNull AppCompatImageView imgSendMessage,
      @NonNull RelativeLayout rlCommentView, @NonNull RecyclerView rvCommentView,
      @NonNull ToolbarCustomBinding toolbar, @NonNull AppCompatTextView txtNoData) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.imgSendMessage = imgSendMessage;
    this.rlCommentView = rlCommentView;
    this.rvCommentView = rvCommentView;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attach false the returned view is the
    // layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id set to the view that failed so the error
    // message can name it.
    missingId: {
      id = R.id.edtComment;
      AppCompatEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imgSendMessage;
      AppCompatImageView imgSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage == null) {
        break missingId;
      }

      id = R.id.rlCommentView;
      RelativeLayout rlCommentView = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentView == null) {
        break missingId;
      }

      id = R.id.rvCommentView;
      RecyclerView rvCommentView = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentView == null) {
        break missingId;
      }

      // Declared as a plain View because the toolbar is wrapped in ToolbarCustomBinding before it
      // is stored.
      View toolbar;
      id = R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root type throws ClassCastException even
      // though all lookups passed.
      return new ActivityCommentListBinding((ConstraintLayout) rootView, edtComment, imgSendMessage,
          rlCommentView, rvCommentView, binding_toolbar, txtNoData);
    }
    // Reached only by a break, so id is never the unset local; getResourceName turns it into a
    // readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
