/*
 * Binds the activity_custom_video_player layout, which has a RelativeLayout root, an included dark
 * toolbar and an ExoPlayer PlayerView. As in the other bindings, both inflate overloads feed into
 * bind. bind treats the root as mainView, wraps the toolbar view in ToolbarDarkBinding and finds
 * the player view. It then builds the binding or throws when a view id is missing.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityCustomVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainView;

  /**
   * Holds a ToolbarDarkBinding, unlike the screens that use ToolbarCustomBinding; bind builds it
   * from the view with R.id.toolbar.
   */
  @NonNull
  public final ToolbarDarkBinding toolbar;

  /**
   * ExoPlayer's PlayerView; this binding only locates it and never attaches a player.
   */
  @NonNull
  public final PlayerView videoView;

  private ActivityCustomVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainView, @NonNull ToolbarDarkBinding toolbar,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the inflated RelativeLayout root; the addView below
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast to RelativeLayout before any lookup, so a different root type fails first
    // with ClassCastException.
    missingId: {
      // The root layout itself is the main view.
      RelativeLayout mainView = (RelativeLayout) rootView;

      View toolbar;
      id = R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDarkBinding binding_toolbar = ToolbarDarkBinding.bind(toolbar);

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // mainView and the private root field are the same RelativeLayout.
      return new ActivityCustomVideoPlayerBinding((RelativeLayout) rootView, mainView,
          binding_toolbar, videoView);
    }
    // id holds the last id tried, either toolbar or videoView, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
