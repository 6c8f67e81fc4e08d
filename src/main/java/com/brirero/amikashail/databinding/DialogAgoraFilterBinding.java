/*
 * Wraps the dialog_agora_filter layout in typed references to its root LinearLayout, the
 * LinearLayout btnNo and two AppCompatSeekBar children. Both inflate overloads end in bind, which
 * finds each child by ID and passes them to the private constructor, so every instance holds
 * non-null views. If the layout lacks one of the three IDs, bind throws NullPointerException
 * naming that ID rather than returning a partly filled binding.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class DialogAgoraFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNo;

  @NonNull
  public final AppCompatSeekBar seekColor;

  @NonNull
  public final AppCompatSeekBar seekFilter;

  private DialogAgoraFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnNo,
      @NonNull AppCompatSeekBar seekColor, @NonNull AppCompatSeekBar seekFilter) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.seekColor = seekColor;
    this.seekFilter = seekFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgoraFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root view gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgoraFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind gets the layout's
    // own root and not the parent, which is what LayoutInflater returns when it attaches. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agora_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgoraFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its ID.
    int id;
    missingId: {
      id = R.id.btnNo;
      LinearLayout btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.seekColor;
      AppCompatSeekBar seekColor = ViewBindings.findChildViewById(rootView, id);
      if (seekColor == null) {
        break missingId;
      }

      id = R.id.seekFilter;
      AppCompatSeekBar seekFilter = ViewBindings.findChildViewById(rootView, id);
      if (seekFilter == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogAgoraFilterBinding((LinearLayout) rootView, btnNo, seekColor, seekFilter);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if btnNo
    // is found but seekColor is absent, seekFilter is never looked up and the message names
    // seekColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
