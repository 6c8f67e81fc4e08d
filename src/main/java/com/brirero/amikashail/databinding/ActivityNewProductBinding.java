/*
 * Declares the typed view fields and the NewProductVM variable for the activity_new_product
 * data-binding layout, together with the static factories that create it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * using DataBindingUtil's default component unless one is passed in. ActivityNewProductBindingImpl
 * supplies setNewProductVM, which stores the view model in mNewProductVM and schedules a rebind.
 * getNewProductVM only reads that field back.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.addNewProduct.NewProductVM;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityNewProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCamera;

  @NonNull
  public final AppCompatButton btnGallery;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtDescription;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtNoOfGems;

  @NonNull
  public final AppCompatEditText edtQuantity;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final AppCompatTextView txtNoVideoSelected;

  @NonNull
  public final DividerShadowViewBinding view;

  @NonNull
  public final DividerShadowViewBinding view1;

  /**
   * ActivityNewProductBindingImpl reads this field on each button tap rather than at bind time;
   * while it is null, taps do nothing.
   */
  @Bindable
  protected NewProductVM mNewProductVM;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks;
   * ActivityNewProductBindingImpl passes 0.
   */
  protected ActivityNewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCamera, AppCompatButton btnGallery, AppCompatButton btnSubmit,
      AppCompatEditText edtDescription, AppCompatEditText edtName,
      AppCompatEditText edtNoOfGems, AppCompatEditText edtQuantity, ShapeableImageView imgLatest,
      AppCompatTextView txtNoVideoSelected, DividerShadowViewBinding view,
      DividerShadowViewBinding view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.btnSubmit = btnSubmit;
    this.edtDescription = edtDescription;
    this.edtName = edtName;
    this.edtNoOfGems = edtNoOfGems;
    this.edtQuantity = edtQuantity;
    this.imgLatest = imgLatest;
    this.txtNoVideoSelected = txtNoVideoSelected;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Passing null clears the model, so later button taps are ignored.
   */
  public abstract void setNewProductVM(@Nullable NewProductVM newProductVM);

  /**
   * Returns whatever the last setNewProductVM call stored, or null if none was made.
   */
  @Nullable
  public NewProductVM getNewProductVM() {
    return mNewProductVM;
  }

  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_new_product and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityNewProductBinding>inflateInternal(inflater, R.layout.activity_new_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent, so the result starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated layout is not added to any parent.
    return ViewDataBinding.<ActivityNewProductBinding>inflateInternal(inflater, R.layout.activity_new_product, null, false, component);
  }

  @NonNull
  public static ActivityNewProductBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for activity_new_product being this type; a root
    // from another layout would not match.
    return (ActivityNewProductBinding)bind(component, view, R.layout.activity_new_product);
  }
}
