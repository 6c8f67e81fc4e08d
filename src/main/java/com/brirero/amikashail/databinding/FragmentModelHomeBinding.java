/*
 * Declares the data-binding class for the fragment_model_home layout, holding three views and one
 * bindable ModelHomeFragment variable. Every inflate and bind factory routes to ViewDataBinding's
 * inflateInternal or bind with the fragment_model_home layout id. The default binding component is
 * used unless one is passed. Results are cast to this type, and the setter is left to a concrete
 * subclass.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.fragments.modelHome.ModelHomeFragment;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentModelHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTimeTabBarView;

  @NonNull
  public final TabLayout tabModelView;

  @NonNull
  public final ViewPager viewpagerModel;

  @Bindable
  protected ModelHomeFragment mModelHomeFragment;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding tracks.
   */
  protected FragmentModelHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTimeTabBarView, TabLayout tabModelView, ViewPager viewpagerModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTimeTabBarView = llTimeTabBarView;
    this.tabModelView = tabModelView;
    this.viewpagerModel = viewpagerModel;
  }

  /**
   * Abstract here; the subclass decides what setting the fragment does beyond storing it.
   */
  public abstract void setModelHomeFragment(@Nullable ModelHomeFragment modelHomeFragment);

  @Nullable
  public ModelHomeFragment getModelHomeFragment() {
    return mModelHomeFragment;
  }

  @NonNull
  public static FragmentModelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<FragmentModelHomeBinding>inflateInternal(inflater, R.layout.fragment_model_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with no parent and no attaching.
    return ViewDataBinding.<FragmentModelHomeBinding>inflateInternal(inflater, R.layout.fragment_model_home, null, false, component);
  }

  @NonNull
  public static FragmentModelHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type for the layout id, so the cast
    // to this class is needed.
    return (FragmentModelHomeBinding)bind(component, view, R.layout.fragment_model_home);
  }
}
