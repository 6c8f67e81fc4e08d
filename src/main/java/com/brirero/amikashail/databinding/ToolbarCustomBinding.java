/*
 * Binds the toolbar_custom layout, whose root is a Toolbar, to typed fields. The fields cover its
 * image views, container layouts, text views, the root itself and an included layout wrapped in
 * its own binding. inflate builds the tree and passes it to bind, which looks up children in
 * declaration order. bind stops at the first missing child and throws with its resource name, and
 * otherwise constructs the binding. The root is exposed both by getRoot and as toolbar1, which are
 * the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ToolbarCustomBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDrawer;

  @NonNull
  public final AppCompatImageView imgGems;

  @NonNull
  public final AppCompatImageView imgLive;

  @NonNull
  public final LinearLayout llGemsCountView;

  @NonNull
  public final LinearLayout llLiveUserCount;

  @NonNull
  public final LinearLayout llModelCallView;

  @NonNull
  public final LinearLayout llTimerView;

  @NonNull
  public final ConstraintLayout rlToolbar;

  /**
   * The field is typed as AppCompatImageView, so the view with id textview_title must be of that
   * class or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatImageView textviewTitle;

  /**
   * This is the same object as rootView; bind takes it from the root by cast instead of by lookup.
   */
  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final AppCompatTextView txtGemsCount;

  @NonNull
  public final AppCompatTextView txtLiveTimer;

  @NonNull
  public final AppCompatTextView txtLiveUserCount;

  /**
   * This field holds a nested binding, not a view: it wraps the child found with id view, and its
   * getRoot gives back that child.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  private ToolbarCustomBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgDrawer, @NonNull AppCompatImageView imgGems,
      @NonNull AppCompatImageView imgLive, @NonNull LinearLayout llGemsCountView,
      @NonNull LinearLayout llLiveUserCount, @NonNull LinearLayout llModelCallView,
      @NonNull LinearLayout llTimerView, @NonNull ConstraintLayout rlToolbar,
      @NonNull AppCompatImageView textviewTitle, @NonNull Toolbar toolbar1,
      @NonNull AppCompatTextView txtGemsCount, @NonNull AppCompatTextView txtLiveTimer,
      @NonNull AppCompatTextView txtLiveUserCount, @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDrawer = imgDrawer;
    this.imgGems = imgGems;
    this.imgLive = imgLive;
    this.llGemsCountView = llGemsCountView;
    this.llLiveUserCount = llLiveUserCount;
    this.llModelCallView = llModelCallView;
    this.llTimerView = llTimerView;
    this.rlToolbar = rlToolbar;
    this.textviewTitle = textviewTitle;
    this.toolbar1 = toolbar1;
    this.txtGemsCount = txtGemsCount;
    this.txtLiveTimer = txtLiveTimer;
    this.txtLiveUserCount = txtLiveUserCount;
    this.view = view;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the returned view is this layout's own root and parent, if given,
    // only shapes its layout params. attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.toolbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw below with id still set to the id that failed. The
    // return inside the block runs only when every lookup has succeeded.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDrawer;
      AppCompatImageView imgDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawer == null) {
        break missingId;
      }

      id = R.id.imgGems;
      AppCompatImageView imgGems = ViewBindings.findChildViewById(rootView, id);
      if (imgGems == null) {
        break missingId;
      }

      id = R.id.imgLive;
      AppCompatImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.llGemsCountView;
      LinearLayout llGemsCountView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsCountView == null) {
        break missingId;
      }

      id = R.id.llLiveUserCount;
      LinearLayout llLiveUserCount = ViewBindings.findChildViewById(rootView, id);
      if (llLiveUserCount == null) {
        break missingId;
      }

      id = R.id.llModelCallView;
      LinearLayout llModelCallView = ViewBindings.findChildViewById(rootView, id);
      if (llModelCallView == null) {
        break missingId;
      }

      id = R.id.llTimerView;
      LinearLayout llTimerView = ViewBindings.findChildViewById(rootView, id);
      if (llTimerView == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      ConstraintLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.textview_title;
      AppCompatImageView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // There is no lookup here: the toolbar is the root, so it is cast directly, id is left
      // unchanged, and a root of any other type throws ClassCastException.
      Toolbar toolbar1 = (Toolbar) rootView;

      id = R.id.txtGemsCount;
      AppCompatTextView txtGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCount == null) {
        break missingId;
      }

      id = R.id.txtLiveTimer;
      AppCompatTextView txtLiveTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveTimer == null) {
        break missingId;
      }

      id = R.id.txtLiveUserCount;
      AppCompatTextView txtLiveUserCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveUserCount == null) {
        break missingId;
      }

      id = R.id.view;
      // This child is found as a plain View because it is handed to the nested binding instead of
      // being stored itself.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // This call runs only after the null check, so the nested bind always receives a non-null
      // view. Any exception it raises propagates out of this method without passing through the
      // throw below.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      return new ToolbarCustomBinding((Toolbar) rootView, imgBack, imgDrawer, imgGems, imgLive,
          llGemsCountView, llLiveUserCount, llModelCallView, llTimerView, rlToolbar, textviewTitle,
          toolbar1, txtGemsCount, txtLiveTimer, txtLiveUserCount, binding_view);
    }
    // For example, if txtGemsCount is missing, every id before it was found and id is
    // R.id.txtGemsCount, because the toolbar1 step does not change id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id, e.g. "com.brirero.amikashail:id/imgBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
