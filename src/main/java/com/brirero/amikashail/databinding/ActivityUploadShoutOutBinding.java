/*
 * Declares the binding type for the activity_upload_shout_out layout: it exposes the layout's two
 * buttons, image view, two text views and two divider bindings as final fields and holds the
 * UploadShoutOutVM a subclass applies to them. The static inflate and bind methods create or
 * attach an instance for that layout, while setUploadShoutOutVM is left abstract for the concrete
 * binding.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM;

public abstract class ActivityUploadShoutOutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCamera;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnGallery;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgUploadedView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtNoVideoSelected;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  /**
   * Both divider bindings are nullable because the concrete binding passes null when their views
   * are absent from the inflated layout.
   */
  @Nullable
  public final com.brirero.amikashail.databinding.DividerShadowViewBinding view;

  @Nullable
  public final com.brirero.amikashail.databinding.DividerShadowViewBinding view1;

  @Bindable
  protected UploadShoutOutVM mUploadShoutOutVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument is
   * stored unchanged in the field of the same name.
   */
  protected ActivityUploadShoutOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCamera, androidx.appcompat.widget.AppCompatButton btnGallery,
      androidx.appcompat.widget.AppCompatImageView imgUploadedView,
      androidx.appcompat.widget.AppCompatTextView txtNoVideoSelected,
      androidx.appcompat.widget.AppCompatTextView txtTitle,
      com.brirero.amikashail.databinding.DividerShadowViewBinding view,
      com.brirero.amikashail.databinding.DividerShadowViewBinding view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.imgUploadedView = imgUploadedView;
    this.txtNoVideoSelected = txtNoVideoSelected;
    this.txtTitle = txtTitle;
    this.view = view;
    this.view1 = view1;
  }

  public abstract void setUploadShoutOutVM(@Nullable UploadShoutOutVM UploadShoutOutVM);

  @Nullable
  public UploadShoutOutVM getUploadShoutOutVM() {
    return mUploadShoutOutVM;
  }

  @NonNull
  public static ActivityUploadShoutOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadShoutOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadShoutOutBinding>inflateInternal(inflater, R.layout.activity_upload_shout_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadShoutOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadShoutOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityUploadShoutOutBinding>inflateInternal(inflater, R.layout.activity_upload_shout_out, null, false, component);
  }

  @NonNull
  public static ActivityUploadShoutOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadShoutOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_upload_shout_out; passing the layout id lets
    // the library pick the binding that matches it.
    return (ActivityUploadShoutOutBinding)bind(component, view, R.layout.activity_upload_shout_out);
  }
}
