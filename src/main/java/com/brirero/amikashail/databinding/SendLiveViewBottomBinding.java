/*
 * Binds the send_live_view_bottom layout, a ConstraintLayout holding a send button, three text
 * inputs, a switch and a text view, to typed final fields. Both inflate methods inflate that
 * layout and hand the root to bind. bind finds the six children by id in field order and builds
 * the instance only when all are present; otherwise it throws a NullPointerException naming the
 * first missing id. Instances are created only through bind, because the constructor is private.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class SendLiveViewBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatEditText edtGemsForComment;

  @NonNull
  public final AppCompatEditText edtNoGemsForLive;

  @NonNull
  public final AppCompatEditText edtNotificationMessage;

  @NonNull
  public final SwitchCompat switchComment;

  @NonNull
  public final AppCompatTextView txtCommentMsg;

  private SendLiveViewBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull AppCompatEditText edtGemsForComment,
      @NonNull AppCompatEditText edtNoGemsForLive,
      @NonNull AppCompatEditText edtNotificationMessage, @NonNull SwitchCompat switchComment,
      @NonNull AppCompatTextView txtCommentMsg) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtGemsForComment = edtGemsForComment;
    this.edtNoGemsForLive = edtNoGemsForLive;
    this.edtNotificationMessage = edtNotificationMessage;
    this.switchComment = switchComment;
    this.txtCommentMsg = txtCommentMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendLiveViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendLiveViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attach false so layout params come from it; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.send_live_view_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendLiveViewBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if btnSend and edtGemsForComment are found but edtNoGemsForLive is not, the
    // block exits with id equal to R.id.edtNoGemsForLive, and the three later lookups are never
    // made.
    missingId: {
      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtGemsForComment;
      AppCompatEditText edtGemsForComment = ViewBindings.findChildViewById(rootView, id);
      if (edtGemsForComment == null) {
        break missingId;
      }

      id = R.id.edtNoGemsForLive;
      AppCompatEditText edtNoGemsForLive = ViewBindings.findChildViewById(rootView, id);
      if (edtNoGemsForLive == null) {
        break missingId;
      }

      id = R.id.edtNotificationMessage;
      AppCompatEditText edtNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtNotificationMessage == null) {
        break missingId;
      }

      id = R.id.switchComment;
      // The generic return is cast to SwitchCompat at this assignment, so a view of another class
      // under this id throws ClassCastException here instead of returning null.
      SwitchCompat switchComment = ViewBindings.findChildViewById(rootView, id);
      if (switchComment == null) {
        break missingId;
      }

      id = R.id.txtCommentMsg;
      AppCompatTextView txtCommentMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentMsg == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new SendLiveViewBottomBinding((ConstraintLayout) rootView, btnSend,
          edtGemsForComment, edtNoGemsForLive, edtNotificationMessage, switchComment,
          txtCommentMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
