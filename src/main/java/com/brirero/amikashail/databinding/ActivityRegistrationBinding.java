/*
 * Holds typed references to the views of the registration screen and carries a RegistrationVM
 * variable for data binding. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload ends in ViewDataBinding.bind, both keyed by R.layout.activity_registration,
 * so the library picks the concrete subclass (ActivityRegistrationBindingImpl below) from the
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The subclass hands the located views to the constructor and implements the setter that writes
 * mRegistrationVM, which the getter reads back.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.registration.RegistrationVM;
import com.hbb20.CountryCodePicker;

import soup.neumorphism.NeumorphCardView;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final NeumorphCardView btnBackToLogin;

  @NonNull
  public final NeumorphCardView btnEditDetails;

  @NonNull
  public final NeumorphCardView btnProceed;

  @NonNull
  public final NeumorphCardView btnReSendOtp;

  @NonNull
  public final NeumorphCardView btnSendOtp;

  @NonNull
  public final AppCompatCheckBox cbTermsAndCondition;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatEditText edtEmailId;

  @NonNull
  public final AppCompatEditText edtInstaId;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtOTP;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final LinearLayout llOtpView;

  @NonNull
  public final LinearLayout llTermsView;

  @NonNull
  public final LinearLayout llUserDetailView;

  @NonNull
  public final AppCompatTextView txtDateOfBirth;

  @NonNull
  public final AppCompatTextView txtReSendOtp;

  @NonNull
  public final AppCompatTextView txtSendNumber;

  @NonNull
  public final AppCompatTextView txtTermConditions;

  @Bindable
  protected RegistrationVM mRegistrationVM;

  /**
   * Only stores the views it is handed, because the caller has already found them in the inflated
   * tree. _localFieldCount goes to ViewDataBinding to size its tracking of observed fields, and
   * the subclass passes 0.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeumorphCardView btnBackToLogin, NeumorphCardView btnEditDetails,
      NeumorphCardView btnProceed, NeumorphCardView btnReSendOtp, NeumorphCardView btnSendOtp,
      AppCompatCheckBox cbTermsAndCondition, CountryCodePicker countryCodePicker,
      AppCompatEditText edtEmailId, AppCompatEditText edtInstaId, AppCompatEditText edtMobile,
      AppCompatEditText edtName, AppCompatEditText edtOTP, AppCompatEditText edtPassword,
      LinearLayout llOtpView, LinearLayout llTermsView, LinearLayout llUserDetailView,
      AppCompatTextView txtDateOfBirth, AppCompatTextView txtReSendOtp,
      AppCompatTextView txtSendNumber, AppCompatTextView txtTermConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToLogin = btnBackToLogin;
    this.btnEditDetails = btnEditDetails;
    this.btnProceed = btnProceed;
    this.btnReSendOtp = btnReSendOtp;
    this.btnSendOtp = btnSendOtp;
    this.cbTermsAndCondition = cbTermsAndCondition;
    this.countryCodePicker = countryCodePicker;
    this.edtEmailId = edtEmailId;
    this.edtInstaId = edtInstaId;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtOTP = edtOTP;
    this.edtPassword = edtPassword;
    this.llOtpView = llOtpView;
    this.llTermsView = llTermsView;
    this.llUserDetailView = llUserDetailView;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtReSendOtp = txtReSendOtp;
    this.txtSendNumber = txtSendNumber;
    this.txtTermConditions = txtTermConditions;
  }

  /**
   * In ActivityRegistrationBindingImpl this only stores the model and requests no rebind.
   */
  public abstract void setRegistrationVM(@Nullable RegistrationVM registrationVM);

  @Nullable
  public RegistrationVM getRegistrationVM() {
    return mRegistrationVM;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent() as the component, which is null unless
   * the app has set a default one.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_registration through the data binding library and
    // returns the binding it creates for that layout, cast to this type.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that inflates with a null root and attachToRoot false, so the result
    // is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_registration layout, since the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this one.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
