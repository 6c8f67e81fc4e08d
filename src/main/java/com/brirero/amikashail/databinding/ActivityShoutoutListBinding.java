/*
 * Defines the binding for the shout-out list layout. Final fields keep typed references to its tab
 * rows, list, texts and the included toolbar and divider bindings, and two bindable fields hold
 * the activity and the ShoutOutVM. The setters are abstract, so storing a variable and scheduling
 * any rebind is left to a subclass. Instances come from an inflate overload, which inflates
 * R.layout.activity_shoutout_list, or from bind on a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component.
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
import com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutListActivity;
import com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutVM;

public abstract class ActivityShoutoutListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llCompletedShoutOut;

  @NonNull
  public final LinearLayout llPendingShoutOut;

  @NonNull
  public final LinearLayout llRejectedShoutOut;

  @NonNull
  public final LinearLayout llTabBarView;

  @NonNull
  public final RecyclerView rvShoutOutListView;

  /**
   * Holds the binding of the included toolbar layout rather than a raw view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final AppCompatTextView txtPhotos;

  /**
   * Typed as the binding of an included divider layout; the ShoutOutVM is held in mShoutOutList,
   * not here.
   */
  @NonNull
  public final DividerShadowViewBinding viewModel;

  /**
   * Null until the subclass's setShoutOutActtivity stores a value, so callers of the getter must
   * handle null.
   */
  @Bindable
  protected ShoutOutListActivity mShoutOutActtivity;

  @Bindable
  protected ShoutOutVM mShoutOutList;

  protected ActivityShoutoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCompletedShoutOut, LinearLayout llPendingShoutOut,
      LinearLayout llRejectedShoutOut, LinearLayout llTabBarView, RecyclerView rvShoutOutListView,
      ToolbarCustomBinding toolbar, AppCompatTextView txtNoData, AppCompatTextView txtPhotos,
      DividerShadowViewBinding viewModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCompletedShoutOut = llCompletedShoutOut;
    this.llPendingShoutOut = llPendingShoutOut;
    this.llRejectedShoutOut = llRejectedShoutOut;
    this.llTabBarView = llTabBarView;
    this.rvShoutOutListView = rvShoutOutListView;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
    this.txtPhotos = txtPhotos;
    this.viewModel = viewModel;
  }

  /**
   * Implementations store the value in mShoutOutActtivity and decide whether the change schedules
   * a rebind.
   */
  public abstract void setShoutOutActtivity(@Nullable ShoutOutListActivity shoutOutActtivity);

  @Nullable
  public ShoutOutListActivity getShoutOutActtivity() {
    return mShoutOutActtivity;
  }

  public abstract void setShoutOutList(@Nullable ShoutOutVM shoutOutList);

  @Nullable
  public ShoutOutVM getShoutOutList() {
    return mShoutOutList;
  }

  @NonNull
  public static ActivityShoutoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoutoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_shoutout_list through DataBindingUtil, which builds the
    // concrete binding for that layout and returns it as this type.
    return ViewDataBinding.<ActivityShoutoutListBinding>inflateInternal(inflater, R.layout.activity_shoutout_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoutoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoutoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityShoutoutListBinding>inflateInternal(inflater, R.layout.activity_shoutout_list, null, false, component);
  }

  @NonNull
  public static ActivityShoutoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoutoutListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_shoutout_list, since the lookup is keyed on
    // that layout id.
    return (ActivityShoutoutListBinding)bind(component, view, R.layout.activity_shoutout_list);
  }
}
