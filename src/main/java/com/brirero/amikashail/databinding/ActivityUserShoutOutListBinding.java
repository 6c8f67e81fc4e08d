/*
 * Gives typed access to the views of activity_user_shout_out_list (a tab bar, two lists and a
 * no-data text) and adds a ShoutOutUserVM slot named shoutOutUserList. The static inflate and bind
 * methods pass the layout id to ViewDataBinding and cast the result. The subclass finds the four
 * views and passes them to the protected constructor, which stores them as given.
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
import com.brirero.amikashail.mvvm.home.user.activities.shououtlist.ShoutOutUserVM;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the id'd views of activity_user_shout_out_list (pending and completed tabs, one list
 * each) and the ShoutOutUserVM variable. The concrete subclass supplies the setter and fills the
 * fields.
 */
public abstract class ActivityUserShoutOutListBinding extends ViewDataBinding {
  /**
   * The two lists are separate views, and this class does not switch between them.
   */
  @NonNull
  public final RecyclerView rvShoutOutCompletedList;

  @NonNull
  public final RecyclerView rvShoutOutList;

  @NonNull
  public final TabLayout tabShoutOutView;

  /**
   * A single text view that does not belong to either list.
   */
  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * Null until setShoutOutUserList is called; the layout binds nothing from it.
   */
  @Bindable
  protected ShoutOutUserVM mShoutOutUserList;

  /**
   * The view parameters are in alphabetical order by field name, so rvShoutOutCompletedList comes
   * before rvShoutOutList.
   */
  protected ActivityUserShoutOutListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvShoutOutCompletedList, RecyclerView rvShoutOutList,
      TabLayout tabShoutOutView, AppCompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShoutOutCompletedList = rvShoutOutCompletedList;
    this.rvShoutOutList = rvShoutOutList;
    this.tabShoutOutView = tabShoutOutView;
    this.txtNoData = txtNoData;
  }

  /**
   * Takes a ShoutOutUserVM, and null is accepted. Whether a rebind follows is up to the
   * implementation.
   */
  public abstract void setShoutOutUserList(@Nullable ShoutOutUserVM shoutOutUserList);

  @Nullable
  public ShoutOutUserVM getShoutOutUserList() {
    return mShoutOutUserList;
  }

  @NonNull
  public static ActivityUserShoutOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserShoutOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root, if given, only supplies
    // layout params.
    return ViewDataBinding.<ActivityUserShoutOutListBinding>inflateInternal(inflater, R.layout.activity_user_shout_out_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserShoutOutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserShoutOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserShoutOutListBinding>inflateInternal(inflater, R.layout.activity_user_shout_out_list, null, false, component);
  }

  @NonNull
  public static ActivityUserShoutOutListBinding bind(@NonNull View view) {
    // The view must be the root of a tree that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserShoutOutListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserShoutOutListBinding)bind(component, view, R.layout.activity_user_shout_out_list);
  }
}
