/*
 * Connects the activity_user_analytics layout to Java code by holding a final reference to each of
 * its named views and the current UserAnalyticsVM. The static inflate methods build the view tree
 * from that layout, and the bind methods wrap a view tree that already exists; both hand back a
 * binding with every view field filled in. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. The view model starts as
 * null, is supplied through setUserAnalytics and is read back through getUserAnalytics.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final ConstraintLayout clUserDetailView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llHelpUserSideView;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llTotalGemsView;

  @NonNull
  public final LinearLayout llTransactionContentView;

  @NonNull
  public final LinearLayout llTransactionView;

  @NonNull
  public final NestedScrollView llUserDetailContentView;

  @NonNull
  public final LinearLayout llUserDetailView;

  @NonNull
  public final LinearLayout llUserMainView;

  @NonNull
  public final RecyclerView rvTransactionDetailView;

  @NonNull
  public final TabLayout tabTransaction;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final AppCompatTextView txtTitleMessage;

  @NonNull
  public final AppCompatTextView txtTitleTransType;

  @NonNull
  public final AppCompatTextView txtTotalTransGems;

  @NonNull
  public final AppCompatTextView txtTransaction;

  @NonNull
  public final AppCompatTextView txtUserDetail;

  @NonNull
  public final AppCompatTextView txtUserEmail;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Holds a nested binding rather than a View, so the divider's own views are reached through this
   * object.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  @Bindable
  protected UserAnalyticsVM mUserAnalytics;

  /**
   * Callers must pass the views in exactly this order; many share a type, so a swapped pair of
   * LinearLayouts or text views would still compile but point the fields at the wrong views.
   */
  protected ActivityUserAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProceed, ConstraintLayout clUserDetailView, CircleImageView imgProfile,
      LinearLayout llHelpUserSideView, LinearLayout llMainView, LinearLayout llTotalGemsView,
      LinearLayout llTransactionContentView, LinearLayout llTransactionView,
      NestedScrollView llUserDetailContentView, LinearLayout llUserDetailView,
      LinearLayout llUserMainView, RecyclerView rvTransactionDetailView, TabLayout tabTransaction,
      AppCompatTextView txtNoData, AppCompatTextView txtTitleMessage,
      AppCompatTextView txtTitleTransType, AppCompatTextView txtTotalTransGems,
      AppCompatTextView txtTransaction, AppCompatTextView txtUserDetail,
      AppCompatTextView txtUserEmail, AppCompatTextView txtUserName,
      DividerShadowViewBinding view) {
    // The base class keeps the binding component and root view, and uses the field count to size
    // its tracking of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.clUserDetailView = clUserDetailView;
    this.imgProfile = imgProfile;
    this.llHelpUserSideView = llHelpUserSideView;
    this.llMainView = llMainView;
    this.llTotalGemsView = llTotalGemsView;
    this.llTransactionContentView = llTransactionContentView;
    this.llTransactionView = llTransactionView;
    this.llUserDetailContentView = llUserDetailContentView;
    this.llUserDetailView = llUserDetailView;
    this.llUserMainView = llUserMainView;
    this.rvTransactionDetailView = rvTransactionDetailView;
    this.tabTransaction = tabTransaction;
    this.txtNoData = txtNoData;
    this.txtTitleMessage = txtTitleMessage;
    this.txtTitleTransType = txtTitleTransType;
    this.txtTotalTransGems = txtTotalTransGems;
    this.txtTransaction = txtTransaction;
    this.txtUserDetail = txtUserDetail;
    this.txtUserEmail = txtUserEmail;
    this.txtUserName = txtUserName;
    this.view = view;
  }

  /**
   * Left abstract, so a concrete subclass decides how the model is stored and how the views
   * refresh; null is allowed and clears the model.
   */
  public abstract void setUserAnalytics(@Nullable UserAnalyticsVM userAnalytics);

  @Nullable
  public UserAnalyticsVM getUserAnalytics() {
    return mUserAnalytics;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityUserAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the no-parent version below, always with the same layout
    // resource.
    return ViewDataBinding.<ActivityUserAnalyticsBinding>inflateInternal(inflater, R.layout.activity_user_analytics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the resulting root view is not attached anywhere and the caller
   * must add it, for example through setContentView.
   */
  @NonNull
  public static ActivityUserAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAnalyticsBinding>inflateInternal(inflater, R.layout.activity_user_analytics, null, false, component);
  }

  /**
   * Use this when the view tree was already inflated from activity_user_analytics instead of
   * creating a new one.
   */
  public static ActivityUserAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns the general ViewDataBinding type, so the cast narrows it to this
    // class.
    return (ActivityUserAnalyticsBinding)bind(component, view, R.layout.activity_user_analytics);
  }
}
