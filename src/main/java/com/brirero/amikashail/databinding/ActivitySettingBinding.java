/*
 * Gives typed access to the settings screen: three NeumorphCardView buttons and a LinearLayout,
 * all under a LinearLayout root. inflate always inflates without attaching, adds the view to
 * parent when asked, then calls bind. bind finds each child by id and throws a
 * NullPointerException naming the first missing view.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import soup.neumorphism.NeumorphCardView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NeumorphCardView btnDeleteAccount;

  @NonNull
  public final NeumorphCardView btnPrivacyPolicy;

  @NonNull
  public final NeumorphCardView btnTermsAndCondition;

  @NonNull
  public final LinearLayout llMainView;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull NeumorphCardView btnDeleteAccount, @NonNull NeumorphCardView btnPrivacyPolicy,
      @NonNull NeumorphCardView btnTermsAndCondition, @NonNull LinearLayout llMainView) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermsAndCondition = btnTermsAndCondition;
    this.llMainView = llMainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is detached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in declaration order and stop at the first failure. If both btnPrivacyPolicy and
    // llMainView are missing, only btnPrivacyPolicy is named.
    missingId: {
      id = R.id.btnDeleteAccount;
      NeumorphCardView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      NeumorphCardView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnTermsAndCondition;
      NeumorphCardView btnTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.llMainView;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, btnDeleteAccount, btnPrivacyPolicy,
          btnTermsAndCondition, llMainView);
    }
    // getResourceName yields the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
