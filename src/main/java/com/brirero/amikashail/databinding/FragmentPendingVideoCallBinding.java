/*
 * Typed handle on the pending video call layout, exposing its RecyclerView and no-data text view
 * and keeping a bindable PendingCallVM. The inflate and bind factories resolve layout
 * fragment_pending_video_call through ViewDataBinding, using the default DataBindingComponent
 * unless one is passed in. A concrete subclass supplies setPendingVideoCall.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.fragments.pendingVideoCall.PendingCallVM;

public abstract class FragmentPendingVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPendingCallView;

  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * Null until setPendingVideoCall stores a model; getPendingVideoCall returns it unchanged.
   */
  @Bindable
  protected PendingCallVM mPendingVideoCall;

  /**
   * Receives the two views the subclass has already located, and forwards the component, root and
   * local field count to ViewDataBinding.
   */
  protected FragmentPendingVideoCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPendingCallView, AppCompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPendingCallView = rvPendingCallView;
    this.txtNoData = txtNoData;
  }

  /**
   * FragmentPendingVideoCallBindingImpl only stores the value here, without scheduling a rebind.
   */
  public abstract void setPendingVideoCall(@Nullable PendingCallVM pendingVideoCall);

  @Nullable
  public PendingCallVM getPendingVideoCall() {
    return mPendingVideoCall;
  }

  /**
   * root lends layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPendingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPendingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingVideoCallBinding>inflateInternal(inflater, R.layout.fragment_pending_video_call, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root receives no layout parameters from a container.
   */
  @NonNull
  public static FragmentPendingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPendingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingVideoCallBinding>inflateInternal(inflater, R.layout.fragment_pending_video_call, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_pending_video_call, using the default component.
   */
  public static FragmentPendingVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingVideoCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPendingVideoCallBinding)bind(component, view, R.layout.fragment_pending_video_call);
  }
}
