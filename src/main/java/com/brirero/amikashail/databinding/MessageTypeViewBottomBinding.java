/*
 * Binds the message_type_view_bottom layout, a LinearLayout root with three text views, to typed
 * fields. inflate creates the tree and passes it to bind. bind requires all three children and
 * fails with an exception naming the first one it cannot find.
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

public final class MessageTypeViewBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtBroadcastMessage;

  @NonNull
  public final AppCompatTextView txtClose;

  @NonNull
  public final AppCompatTextView txtDirectMessage;

  /**
   * Private so bind, which has checked all three views, is the only caller. The three text views
   * share a type, so argument order alone keeps each field on its own view.
   */
  private MessageTypeViewBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtBroadcastMessage, @NonNull AppCompatTextView txtClose,
      @NonNull AppCompatTextView txtDirectMessage) {
    this.rootView = rootView;
    this.txtBroadcastMessage = txtBroadcastMessage;
    this.txtClose = txtClose;
    this.txtDirectMessage = txtDirectMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTypeViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static MessageTypeViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the LinearLayout root for bind to cast. Attaching
    // happens in the addView below.
    View root = inflater.inflate(R.layout.message_type_view_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTypeViewBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // With txtBroadcastMessage present and txtClose absent, the break leaves id at R.id.txtClose
      // and txtDirectMessage is never looked up.
      id = R.id.txtBroadcastMessage;
      AppCompatTextView txtBroadcastMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtBroadcastMessage == null) {
        break missingId;
      }

      id = R.id.txtClose;
      AppCompatTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtDirectMessage;
      AppCompatTextView txtDirectMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDirectMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new MessageTypeViewBottomBinding((LinearLayout) rootView, txtBroadcastMessage,
          txtClose, txtDirectMessage);
    }
    // Only reached by a break, so id names the missing view, e.g.
    // "com.brirero.amikashail:id/txtClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
