/*
 * Binds the shout_out_content_view layout, a LinearLayout root with three text views: txtMessage,
 * txtName and txtRequestedAt. The inflate methods inflate that layout and delegate to bind, which
 * requires all three children and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ShoutOutContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRequestedAt;

  private ShoutOutContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtMessage, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtRequestedAt) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.txtRequestedAt = txtRequestedAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoutOutContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build params from, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoutOutContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shout_out_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoutOutContentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run txtMessage, txtName, txtRequestedAt; if only txtName is missing, id holds
    // R.id.txtName and txtRequestedAt is never checked.
    missingId: {
      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRequestedAt;
      AppCompatTextView txtRequestedAt = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestedAt == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout, otherwise it throws
      // ClassCastException.
      return new ShoutOutContentViewBinding((LinearLayout) rootView, txtMessage, txtName,
          txtRequestedAt);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
