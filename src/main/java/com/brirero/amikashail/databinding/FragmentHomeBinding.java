/*
 * Declares typed access to the home layout's image slider, containers, card, lists and text view,
 * plus two bindable variables: a home view model and the hosting fragment. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_home, using DataBindingUtil's default
 * component unless one is passed. The variable setters are abstract, so a concrete subclass such
 * as FragmentHomeBindingImpl decides what setting a variable does. The getters here just read the
 * protected fields that the subclass writes. View fields are fixed at construction; only the two
 * variables change afterwards.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.user.fragment.homeUser.HomeFragment;
import com.brirero.amikashail.mvvm.home.user.fragment.homeUser.HomeUserVM;
import com.denzcoskun.imageslider.ImageSlider;

import soup.neumorphism.NeumorphCardView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final LinearLayout llImageView;

  @NonNull
  public final LinearLayout llNewShop;

  @NonNull
  public final LinearLayout llShopView;

  @NonNull
  public final NeumorphCardView llShoutOut;

  @NonNull
  public final LinearLayout llSliderView;

  @NonNull
  public final RecyclerView rvLatestContent;

  @NonNull
  public final RecyclerView rvShopContent;

  @NonNull
  public final RecyclerView rvStoryView;

  @NonNull
  public final RecyclerView rvTopPhotos;

  @NonNull
  public final RecyclerView rvTopVideos;

  @NonNull
  public final AppCompatTextView txtLatest;

  /**
   * Written by the subclass's setUserHome; stays null until that setter runs.
   */
  @Bindable
  protected HomeUserVM mUserHome;

  @Bindable
  protected HomeFragment mHomeFragment;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and gives the number of observable
   * fields it tracks. The views arrive already resolved, in the order the subclass maps them.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageSlider imageSlider, LinearLayout llContentView, LinearLayout llImageView,
      LinearLayout llNewShop, LinearLayout llShopView, NeumorphCardView llShoutOut,
      LinearLayout llSliderView, RecyclerView rvLatestContent, RecyclerView rvShopContent,
      RecyclerView rvStoryView, RecyclerView rvTopPhotos, RecyclerView rvTopVideos,
      AppCompatTextView txtLatest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.llContentView = llContentView;
    this.llImageView = llImageView;
    this.llNewShop = llNewShop;
    this.llShopView = llShopView;
    this.llShoutOut = llShoutOut;
    this.llSliderView = llSliderView;
    this.rvLatestContent = rvLatestContent;
    this.rvShopContent = rvShopContent;
    this.rvStoryView = rvStoryView;
    this.rvTopPhotos = rvTopPhotos;
    this.rvTopVideos = rvTopVideos;
    this.txtLatest = txtLatest;
  }

  public abstract void setUserHome(@Nullable HomeUserVM userHome);

  @Nullable
  public HomeUserVM getUserHome() {
    // Returns null until a view model has been set.
    return mUserHome;
  }

  public abstract void setHomeFragment(@Nullable HomeFragment homeFragment);

  @Nullable
  public HomeFragment getHomeFragment() {
    return mHomeFragment;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is handled inside ViewDataBinding here, not by a manual addView as in the
    // view-binding classes.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is never attached; the caller must add getRoot() to
    // a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's ID. The cast assumes the view was
    // inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
