/*
 * Binds the live_swipe_content_view layout, rooted at a ConstraintLayout, to eight child views: a
 * message edit field, two send images, three containers and two RecyclerViews. inflate builds the
 * tree and hands it to bind. bind looks up each id in field order and constructs the binding only
 * when every view is found. The ll prefix does not fix the class here: llCommentView is a
 * RelativeLayout and llMessageView a ConstraintLayout, so code that casts them must use those
 * types.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveSwipeContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds the field. Reading or clearing its text is left to the caller.
   */
  @NonNull
  public final AppCompatEditText edtTypeMessage;

  @NonNull
  public final CircleImageView imgSendGif;

  @NonNull
  public final AppCompatImageView imgSendMessage;

  @NonNull
  public final RelativeLayout llCommentView;

  @NonNull
  public final LinearLayout llGiftedGemsView;

  @NonNull
  public final ConstraintLayout llMessageView;

  /**
   * Only the view is held, with no adapter or layout manager. A RecyclerView shows no items until
   * both are set on it.
   */
  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvGiftedGems;

  /**
   * Private so that only bind, after its null checks, can create an instance. The two RecyclerView
   * arguments are positional, so swapping them compiles but crosses the comment list and the
   * gifted gems list.
   */
  private LiveSwipeContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtTypeMessage, @NonNull CircleImageView imgSendGif,
      @NonNull AppCompatImageView imgSendMessage, @NonNull RelativeLayout llCommentView,
      @NonNull LinearLayout llGiftedGemsView, @NonNull ConstraintLayout llMessageView,
      @NonNull RecyclerView rvCommentList, @NonNull RecyclerView rvGiftedGems) {
    this.rootView = rootView;
    this.edtTypeMessage = edtTypeMessage;
    this.imgSendGif = imgSendGif;
    this.imgSendMessage = imgSendMessage;
    this.llCommentView = llCommentView;
    this.llGiftedGemsView = llGiftedGemsView;
    this.llMessageView = llMessageView;
    this.rvCommentList = rvCommentList;
    this.rvGiftedGems = rvGiftedGems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes yield no LayoutParams until it is
   * added somewhere.
   */
  @NonNull
  public static LiveSwipeContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static LiveSwipeContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the ConstraintLayout root that bind casts, rather
    // than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.live_swipe_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSwipeContentViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // If edtTypeMessage, imgSendGif and imgSendMessage are found but llCommentView is not, id is
    // R.id.llCommentView at the break and the four later lookups never run.
    missingId: {
      id = R.id.edtTypeMessage;
      AppCompatEditText edtTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtTypeMessage == null) {
        break missingId;
      }

      id = R.id.imgSendGif;
      CircleImageView imgSendGif = ViewBindings.findChildViewById(rootView, id);
      if (imgSendGif == null) {
        break missingId;
      }

      id = R.id.imgSendMessage;
      AppCompatImageView imgSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage == null) {
        break missingId;
      }

      id = R.id.llCommentView;
      // Declared as RelativeLayout. If this id is on another class in the layout, the assignment
      // throws ClassCastException rather than reaching the missing-view path.
      RelativeLayout llCommentView = ViewBindings.findChildViewById(rootView, id);
      if (llCommentView == null) {
        break missingId;
      }

      id = R.id.llGiftedGemsView;
      LinearLayout llGiftedGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llGiftedGemsView == null) {
        break missingId;
      }

      id = R.id.llMessageView;
      ConstraintLayout llMessageView = ViewBindings.findChildViewById(rootView, id);
      if (llMessageView == null) {
        break missingId;
      }

      id = R.id.rvCommentList;
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.rvGiftedGems;
      RecyclerView rvGiftedGems = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftedGems == null) {
        break missingId;
      }

      // A root of another class than ConstraintLayout fails here with ClassCastException after all
      // eight lookups have passed.
      return new LiveSwipeContentViewBinding((ConstraintLayout) rootView, edtTypeMessage,
          imgSendGif, imgSendMessage, llCommentView, llGiftedGemsView, llMessageView, rvCommentList,
          rvGiftedGems);
    }
    // Only reached by a break, so id names the missing view, e.g.
    // "com.brirero.amikashail:id/edtTypeMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
