/*
 * Binds the live_stream_join_content_view layout, rooted at a LinearLayout, to ten typed child
 * views: three images, six text views and one plain View. inflate creates the tree and passes it
 * to bind, which finds each child by id in field order. bind builds the binding only after all ten
 * are present; the first absent one ends the search and becomes an exception naming it. Callers
 * then set the fields' content and add getRoot to their hierarchy.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

/**
 * Every field is final and set once from bind's lookups, so a constructed instance never has a
 * null view.
 */
public final class LiveStreamJoinContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCommentIcon;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final AppCompatImageView imgUserProfile;

  @NonNull
  public final AppCompatTextView txtCommentIncome;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtGemsIncome;

  @NonNull
  public final AppCompatTextView txtLiveJoinIncome;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTotalInCome;

  /**
   * Typed as plain View, so the lookup for it accepts a view of any class under this id.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Private so that bind, which has checked every argument for null, is the only caller. Six
   * arguments share AppCompatTextView, so their order must match the field order by hand.
   */
  private LiveStreamJoinContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCommentIcon, @NonNull AppCompatImageView imgDiamond,
      @NonNull AppCompatImageView imgUserProfile, @NonNull AppCompatTextView txtCommentIncome,
      @NonNull AppCompatTextView txtEmail, @NonNull AppCompatTextView txtGemsIncome,
      @NonNull AppCompatTextView txtLiveJoinIncome, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTotalInCome, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.imgCommentIcon = imgCommentIcon;
    this.imgDiamond = imgDiamond;
    this.imgUserProfile = imgUserProfile;
    this.txtCommentIncome = txtCommentIncome;
    this.txtEmail = txtEmail;
    this.txtGemsIncome = txtGemsIncome;
    this.txtLiveJoinIncome = txtLiveJoinIncome;
    this.txtTitle = txtTitle;
    this.txtTotalInCome = txtTotalInCome;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes produce no LayoutParams. Prefer the
   * three-argument form when the target container is known.
   */
  @NonNull
  public static LiveStreamJoinContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static LiveStreamJoinContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate with attach true would return the parent, not the
    // LinearLayout that bind casts. Attaching is done by the addView below.
    View root = inflater.inflate(R.layout.live_stream_join_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamJoinContentViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Order matters only for the error. If the three images exist but txtCommentIncome does not,
    // id is R.id.txtCommentIncome at the break and txtEmail onward are skipped.
    missingId: {
      id = R.id.imgCommentIcon;
      AppCompatImageView imgCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentIcon == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.imgUserProfile;
      AppCompatImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.txtCommentIncome;
      AppCompatTextView txtCommentIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentIncome == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtGemsIncome;
      AppCompatTextView txtGemsIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsIncome == null) {
        break missingId;
      }

      id = R.id.txtLiveJoinIncome;
      AppCompatTextView txtLiveJoinIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveJoinIncome == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalInCome;
      AppCompatTextView txtTotalInCome = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalInCome == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      // This lookup cannot fail on type, since every view is a View; only absence stops it.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout,
      // even when all ten children were found.
      return new LiveStreamJoinContentViewBinding((LinearLayout) rootView, imgCommentIcon,
          imgDiamond, imgUserProfile, txtCommentIncome, txtEmail, txtGemsIncome, txtLiveJoinIncome,
          txtTitle, txtTotalInCome, viewBackground);
    }
    // Only reached by a break, so id is the view that was missing, e.g.
    // "com.brirero.amikashail:id/imgCommentIcon".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException though no reference was dereferenced. A caller that
    // recovers from a bad layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
