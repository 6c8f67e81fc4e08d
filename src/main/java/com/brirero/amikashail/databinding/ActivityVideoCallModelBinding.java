/*
 * Gives typed access to the views of activity_video_call_model (tabs, a frame container, a list, a
 * toolbar binding and a no-data text) and adds a VideoCallVM slot named videoCall. The static
 * inflate and bind methods pass R.layout.activity_video_call_model to ViewDataBinding and cast the
 * result. The concrete subclass supplies the views to the protected constructor, which stores them
 * unchanged.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.videoCall.VideoCallVM;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the id'd views of activity_video_call_model (the model's calls in pending and completed
 * tabs: a container for the pending list, the completed list) and the VideoCallVM variable.
 * The concrete subclass supplies the setter and fills the fields.
 */
public abstract class ActivityVideoCallModelBinding extends ViewDataBinding {
  /**
   * A FrameLayout rather than a list, and this binding adds nothing to it.
   */
  @NonNull
  public final FrameLayout flPendingCallView;

  @NonNull
  public final RecyclerView rvVideoCallList;

  @NonNull
  public final TabLayout tabVideoCallView;

  /**
   * Typed as ToolbarCustomBinding rather than a View, so the toolbar's views are reached through
   * that object's own fields.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * Null until setVideoCall is called; the layout binds nothing from it.
   */
  @Bindable
  protected VideoCallVM mVideoCall;

  /**
   * toolbar arrives already built as a binding object, and this constructor only keeps the
   * reference.
   */
  protected ActivityVideoCallModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flPendingCallView, RecyclerView rvVideoCallList, TabLayout tabVideoCallView,
      ToolbarCustomBinding toolbar, AppCompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPendingCallView = flPendingCallView;
    this.rvVideoCallList = rvVideoCallList;
    this.tabVideoCallView = tabVideoCallView;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
  }

  /**
   * Takes a VideoCallVM, and null is accepted. Whether a rebind follows is up to the
   * implementation.
   */
  public abstract void setVideoCall(@Nullable VideoCallVM videoCall);

  @Nullable
  public VideoCallVM getVideoCall() {
    return mVideoCall;
  }

  @NonNull
  public static ActivityVideoCallModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root, if given, only supplies
    // layout params.
    return ViewDataBinding.<ActivityVideoCallModelBinding>inflateInternal(inflater, R.layout.activity_video_call_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCallModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallModelBinding>inflateInternal(inflater, R.layout.activity_video_call_model, null, false, component);
  }

  @NonNull
  public static ActivityVideoCallModelBinding bind(@NonNull View view) {
    // The view must be the root of a tree that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id, and the cast assumes the binding mapped for that id is this type.
    return (ActivityVideoCallModelBinding)bind(component, view, R.layout.activity_video_call_model);
  }
}
