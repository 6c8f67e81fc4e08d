/*
 * Declares the binding type for activity_add_broad_cast: the message field and title text, the
 * bindable BroadCastVM field, and static helpers that inflate the layout or bind an existing root.
 * Each helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_broad_cast, so the layout id picks the concrete binding returned. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.broadCast.BroadCastVM;

/**
 * Holds the id'd views of activity_add_broad_cast and the BroadCastVM variable. The concrete
 * subclass supplies the setter and fills the fields.
 */
public abstract class ActivityAddBroadCastBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtYourMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Null until setBroadCastVM is called.
   */
  @Bindable
  protected BroadCastVM mBroadCastVM;

  /**
   * Called only by the concrete subclass, which passes the views it found in the layout. They are
   * kept in final fields, and _localFieldCount is the number of observable fields that subclass
   * tracks.
   */
  protected ActivityAddBroadCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtYourMessage, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtYourMessage = edtYourMessage;
    this.txtTitle = txtTitle;
  }

  public abstract void setBroadCastVM(@Nullable BroadCastVM broadCastVM);

  @Nullable
  public BroadCastVM getBroadCastVM() {
    return mBroadCastVM;
  }

  /**
   * When attachToRoot is true the inflated view is added to root, as with LayoutInflater.inflate.
   * When it is false, root is used only to size the layout.
   */
  @NonNull
  public static ActivityAddBroadCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBroadCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBroadCastBinding>inflateInternal(inflater, R.layout.activity_add_broad_cast, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller adds getRoot() itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityAddBroadCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBroadCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBroadCastBinding>inflateInternal(inflater, R.layout.activity_add_broad_cast, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_add_broad_cast, because the layout id passed to
   * bind decides the binding class and the cast.
   */
  @NonNull
  public static ActivityAddBroadCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBroadCastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddBroadCastBinding)bind(component, view, R.layout.activity_add_broad_cast);
  }
}
