/*
 * Wraps the inflated activity_live_stream view tree so the live-stream screen's views can be used
 * as typed final fields, and adds one bindable slot for a LiveStreamVM. Callers get an instance
 * from one of the static inflate or bind methods. Each of these passes the layout id to
 * ViewDataBinding and casts the result. The concrete subclass finds the views and passes them to
 * the protected constructor. The view model goes in through the abstract setter, and the getter
 * returns whatever was stored last.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.liveStream.LiveStreamVM;

/**
 * Holds the views of activity_live_stream (video, viewer count, timer, gems earned, comment
 * list and message box) and the LiveStreamVM variable, whose timer and gems total are shown.
 * The concrete subclass supplies the setter and fills the fields.
 */
public abstract class ActivityLiveStreamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtTypeMessage;

  @NonNull
  public final AppCompatImageView imgCloseLive;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final AppCompatImageView imgRecharge;

  @NonNull
  public final AppCompatImageView imgSendMessage;

  @NonNull
  public final FrameLayout liveVideoView;

  @NonNull
  public final LinearLayout llLiveUserCount;

  @NonNull
  public final LinearLayout llMessageView;

  @NonNull
  public final RecyclerView rvLiveComments;

  @NonNull
  public final AppCompatTextView txtLiveTimer;

  @NonNull
  public final AppCompatTextView txtLiveUserCount;

  @NonNull
  public final AppCompatTextView txtTotalGems;

  /**
   * Null until setLiveStreamVM is called.
   */
  @Bindable
  protected LiveStreamVM mLiveStreamVM;

  /**
   * Only a subclass calls this, after it has found each view. _localFieldCount tells
   * ViewDataBinding how many observable fields it will track. The view arguments are stored as
   * given, with no checks.
   */
  protected ActivityLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtTypeMessage, AppCompatImageView imgCloseLive,
      AppCompatImageView imgGift, AppCompatImageView imgRecharge,
      AppCompatImageView imgSendMessage, FrameLayout liveVideoView, LinearLayout llLiveUserCount,
      LinearLayout llMessageView, RecyclerView rvLiveComments, AppCompatTextView txtLiveTimer,
      AppCompatTextView txtLiveUserCount, AppCompatTextView txtTotalGems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTypeMessage = edtTypeMessage;
    this.imgCloseLive = imgCloseLive;
    this.imgGift = imgGift;
    this.imgRecharge = imgRecharge;
    this.imgSendMessage = imgSendMessage;
    this.liveVideoView = liveVideoView;
    this.llLiveUserCount = llLiveUserCount;
    this.llMessageView = llMessageView;
    this.rvLiveComments = rvLiveComments;
    this.txtLiveTimer = txtLiveTimer;
    this.txtLiveUserCount = txtLiveUserCount;
    this.txtTotalGems = txtTotalGems;
  }

  /**
   * Implementations store the model in mLiveStreamVM and decide whether a rebind follows. Null is
   * accepted.
   */
  public abstract void setLiveStreamVM(@Nullable LiveStreamVM liveStreamVM);

  @Nullable
  public LiveStreamVM getLiveStreamVM() {
    return mLiveStreamVM;
  }

  @NonNull
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot true the tree is added to root; otherwise root, if
    // given, only supplies layout params.
    return ViewDataBinding.<ActivityLiveStreamBinding>inflateInternal(inflater, R.layout.activity_live_stream, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root view gets no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflater receives a null parent and false, and the cast assumes the mapped binding is
    // this type.
    return ViewDataBinding.<ActivityLiveStreamBinding>inflateInternal(inflater, R.layout.activity_live_stream, null, false, component);
  }

  @NonNull
  public static ActivityLiveStreamBinding bind(@NonNull View view) {
    // The view must be the root of an activity_live_stream tree that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout's id, not by a type check on the view.
    return (ActivityLiveStreamBinding)bind(component, view, R.layout.activity_live_stream);
  }
}
