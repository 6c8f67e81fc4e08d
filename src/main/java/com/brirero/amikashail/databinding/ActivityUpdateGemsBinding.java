/*
 * Declares the data-binding form of the activity_update_gems layout. It holds four view references
 * and a bindable UpdateGemsVM slot, while setting that model is left abstract for a concrete
 * subclass. Every static factory funnels into ViewDataBinding's inflateInternal or bind with the
 * same layout id. Each uses DataBindingUtil's default component unless a component is passed
 * explicitly.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.updateGems.UpdateGemsVM;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUpdateGemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtNumberOfGems;

  @NonNull
  public final LinearLayout llAddGems;

  @NonNull
  public final LinearLayout llRemoveGems;

  @NonNull
  public final TabLayout tabOverview;

  @Bindable
  protected UpdateGemsVM mUpdateGems;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the four view
   * arguments are stored as given, with no null check here.
   */
  protected ActivityUpdateGemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtNumberOfGems, LinearLayout llAddGems, LinearLayout llRemoveGems,
      TabLayout tabOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNumberOfGems = edtNumberOfGems;
    this.llAddGems = llAddGems;
    this.llRemoveGems = llRemoveGems;
    this.tabOverview = tabOverview;
  }

  public abstract void setUpdateGems(@Nullable UpdateGemsVM updateGems);

  @Nullable
  public UpdateGemsVM getUpdateGems() {
    return mUpdateGems;
  }

  @NonNull
  public static ActivityUpdateGemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateGemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the explicit type argument types the result
    // as this class.
    return ViewDataBinding.<ActivityUpdateGemsBinding>inflateInternal(inflater, R.layout.activity_update_gems, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateGemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateGemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityUpdateGemsBinding>inflateInternal(inflater, R.layout.activity_update_gems, null, false, component);
  }

  @NonNull
  public static ActivityUpdateGemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateGemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the returned binding to
    // this type.
    return (ActivityUpdateGemsBinding)bind(component, view, R.layout.activity_update_gems);
  }
}
