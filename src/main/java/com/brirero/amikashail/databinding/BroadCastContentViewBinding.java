/*
 * Holds typed references to the three text views of the broad_cast_content_view layout so callers
 * can set them without looking each one up. Both inflate overloads build the view tree and pass it
 * to bind, and callers with an already inflated root can call bind directly. bind resolves each
 * child by id and either returns a binding over the LinearLayout root or throws an exception
 * naming the first id it could not find.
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

public final class BroadCastContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtCreatedAt;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtSendTo;

  private BroadCastContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtCreatedAt, @NonNull AppCompatTextView txtMessage,
      @NonNull AppCompatTextView txtSendTo) {
    this.rootView = rootView;
    this.txtCreatedAt = txtCreatedAt;
    this.txtMessage = txtMessage;
    this.txtSendTo = txtSendTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadCastContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadCastContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout parameters, and the explicit
    // addView below does the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.broad_cast_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadCastContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // set to the absent view; lookups run in field order, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.txtCreatedAt;
      AppCompatTextView txtCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedAt == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtSendTo;
      AppCompatTextView txtSendTo = ViewBindings.findChildViewById(rootView, id);
      if (txtSendTo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException instead of
      // the missing-id error.
      return new BroadCastContentViewBinding((LinearLayout) rootView, txtCreatedAt, txtMessage,
          txtSendTo);
    }
    // getResourceName turns the int id into its package:type/name text so the message names the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
