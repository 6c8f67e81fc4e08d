/*
 * Gives typed access to the views of activity_login and adds a LoginVM slot. The layout holds an
 * email-and-password form and a mobile-number form with country code and OTP entry. The static
 * inflate and bind methods pass R.layout.activity_login to ViewDataBinding and cast the result.
 * The concrete subclass finds the twenty views and passes them to the protected constructor, which
 * only stores them. The view model goes in through the abstract setter and comes back out through
 * the getter.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.login.LoginVM;

import com.hbb20.CountryCodePicker;
import soup.neumorphism.NeumorphCardView;

/**
 * Holds the id'd views of activity_login (the email and the mobile/OTP sign-in forms) and the
 * LoginVM variable. The concrete subclass supplies the setter and fills the fields.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnEmail;

  @NonNull
  public final AppCompatTextView btnMobile;

  /**
   * btnProceed, btnProceedMobile and btnSendOtp are card views, not Buttons, and this binding
   * attaches no click handling to them.
   */
  @NonNull
  public final NeumorphCardView btnProceed;

  @NonNull
  public final NeumorphCardView btnProceedMobile;

  @NonNull
  public final NeumorphCardView btnSendOtp;

  /**
   * This is the picker library's widget type, not a platform View subclass, so code that uses this
   * field needs that library.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatEditText edtEmailId;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtOTP;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView imgManagePasswordView;

  @NonNull
  public final LinearLayout llEmailBtnView;

  @NonNull
  public final LinearLayout llEmailView;

  @NonNull
  public final LinearLayout llMobileBtnView;

  @NonNull
  public final LinearLayout llMobileView;

  /**
   * A card view that comes between edtMobile and edtOTP in layout order.
   */
  @NonNull
  public final NeumorphCardView neuCardOtp;

  @NonNull
  public final AppCompatTextView txtCopyRight;

  @NonNull
  public final AppCompatTextView txtForgotPassword;

  @NonNull
  public final AppCompatTextView txtReSendOtp;

  @NonNull
  public final AppCompatTextView txtSignUp;

  /**
   * Null until setLoginVM is called; the layout binds nothing from it.
   */
  @Bindable
  protected LoginVM mLoginVM;

  /**
   * The view parameters are in alphabetical order by field name, not in layout order, so a
   * subclass must place each slot carefully. Two arguments of the same type in swapped positions
   * would still compile.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnEmail, AppCompatTextView btnMobile, NeumorphCardView btnProceed,
      NeumorphCardView btnProceedMobile, NeumorphCardView btnSendOtp,
      CountryCodePicker countryCodePicker, AppCompatEditText edtEmailId,
      AppCompatEditText edtMobile, AppCompatEditText edtOTP, AppCompatEditText edtPassword,
      AppCompatImageView imgManagePasswordView, LinearLayout llEmailBtnView,
      LinearLayout llEmailView, LinearLayout llMobileBtnView, LinearLayout llMobileView,
      NeumorphCardView neuCardOtp, AppCompatTextView txtCopyRight,
      AppCompatTextView txtForgotPassword, AppCompatTextView txtReSendOtp,
      AppCompatTextView txtSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmail = btnEmail;
    this.btnMobile = btnMobile;
    this.btnProceed = btnProceed;
    this.btnProceedMobile = btnProceedMobile;
    this.btnSendOtp = btnSendOtp;
    this.countryCodePicker = countryCodePicker;
    this.edtEmailId = edtEmailId;
    this.edtMobile = edtMobile;
    this.edtOTP = edtOTP;
    this.edtPassword = edtPassword;
    this.imgManagePasswordView = imgManagePasswordView;
    this.llEmailBtnView = llEmailBtnView;
    this.llEmailView = llEmailView;
    this.llMobileBtnView = llMobileBtnView;
    this.llMobileView = llMobileView;
    this.neuCardOtp = neuCardOtp;
    this.txtCopyRight = txtCopyRight;
    this.txtForgotPassword = txtForgotPassword;
    this.txtReSendOtp = txtReSendOtp;
    this.txtSignUp = txtSignUp;
  }

  /**
   * Implementations decide whether storing a new model also requests a rebind. Null is accepted.
   */
  public abstract void setLoginVM(@Nullable LoginVM loginVM);

  @Nullable
  public LoginVM getLoginVM() {
    return mLoginVM;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed straight through to the inflater.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view must be the root of a tree that has already been inflated from activity_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout's id, and the cast assumes the binding mapped for that id is this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
