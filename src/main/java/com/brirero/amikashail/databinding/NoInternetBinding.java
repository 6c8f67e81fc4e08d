/*
 * Holds typed references to the views of the no_internet layout, which are a RelativeLayout root
 * and its retry button. Both inflate paths create the root view and pass it to bind. bind finds
 * the button and builds the binding, so every path ends in the same lookup and the same failure
 * rules.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class NoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bRetry;

  private NoInternetBinding(@NonNull RelativeLayout rootView, @NonNull Button bRetry) {
    this.rootView = rootView;
    this.bRetry = bRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the inflated root, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, and attaching is done by
    // hand next. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bRetry;
      Button bRetry = ViewBindings.findChildViewById(rootView, id);
      if (bRetry == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, so any other root type throws
      // ClassCastException here.
      return new NoInternetBinding((RelativeLayout) rootView, bRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "com.brirero.amikashail:id/bRetry".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
