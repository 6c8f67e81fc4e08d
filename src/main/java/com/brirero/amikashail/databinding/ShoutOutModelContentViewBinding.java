/*
 * Binds the shout_out_model_content_view layout to typed fields, so callers reach its views
 * without their own lookups; the layout is a CardView holding two LinearLayout groups and nine
 * text views. Callers either use one of the inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each child id in a fixed order and builds
 * the instance only when every one is found. If any is missing, it throws with the name of the
 * first missing id. Instances hold no other state, and getRoot returns the same CardView that was
 * bound.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ShoutOutModelContentViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The public view fields are final and set only by the private constructor. Only bind calls that
   * constructor, and only after every lookup has succeeded, so no field is null on a built
   * instance.
   */
  @NonNull
  public final LinearLayout llCommonView;

  @NonNull
  public final LinearLayout llPendingView;

  @NonNull
  public final AppCompatTextView txtCompletedOn;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtMessagePending;

  @NonNull
  public final AppCompatTextView txtPostVideo;

  @NonNull
  public final AppCompatTextView txtReject;

  @NonNull
  public final AppCompatTextView txtRequestedBy;

  @NonNull
  public final AppCompatTextView txtRequestedByPending;

  @NonNull
  public final AppCompatTextView txtRequestedOn;

  @NonNull
  public final AppCompatTextView txtRequestedOnPending;

  private ShoutOutModelContentViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llCommonView, @NonNull LinearLayout llPendingView,
      @NonNull AppCompatTextView txtCompletedOn, @NonNull AppCompatTextView txtMessage,
      @NonNull AppCompatTextView txtMessagePending, @NonNull AppCompatTextView txtPostVideo,
      @NonNull AppCompatTextView txtReject, @NonNull AppCompatTextView txtRequestedBy,
      @NonNull AppCompatTextView txtRequestedByPending, @NonNull AppCompatTextView txtRequestedOn,
      @NonNull AppCompatTextView txtRequestedOnPending) {
    this.rootView = rootView;
    this.llCommonView = llCommonView;
    this.llPendingView = llPendingView;
    this.txtCompletedOn = txtCompletedOn;
    this.txtMessage = txtMessage;
    this.txtMessagePending = txtMessagePending;
    this.txtPostVideo = txtPostVideo;
    this.txtReject = txtReject;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByPending = txtRequestedByPending;
    this.txtRequestedOn = txtRequestedOn;
    this.txtRequestedOnPending = txtRequestedOnPending;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoutOutModelContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoutOutModelContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater returns this layout's own root rather than parent,
    // while parent, if given, still shapes the layout params. The add, if requested, happens on
    // the next lines. attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.shout_out_model_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoutOutModelContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below with id still holding the id that was not
    // found. Success returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.llCommonView;
      // The lookup searches below the root. A view with this id but of another class fails at this
      // assignment with a ClassCastException instead of reaching the null check.
      LinearLayout llCommonView = ViewBindings.findChildViewById(rootView, id);
      if (llCommonView == null) {
        break missingId;
      }

      id = R.id.llPendingView;
      LinearLayout llPendingView = ViewBindings.findChildViewById(rootView, id);
      if (llPendingView == null) {
        break missingId;
      }

      id = R.id.txtCompletedOn;
      AppCompatTextView txtCompletedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtCompletedOn == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMessagePending;
      AppCompatTextView txtMessagePending = ViewBindings.findChildViewById(rootView, id);
      if (txtMessagePending == null) {
        break missingId;
      }

      id = R.id.txtPostVideo;
      AppCompatTextView txtPostVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtPostVideo == null) {
        break missingId;
      }

      id = R.id.txtReject;
      AppCompatTextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtRequestedBy;
      AppCompatTextView txtRequestedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestedBy == null) {
        break missingId;
      }

      id = R.id.txtRequestedByPending;
      AppCompatTextView txtRequestedByPending = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestedByPending == null) {
        break missingId;
      }

      id = R.id.txtRequestedOn;
      AppCompatTextView txtRequestedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestedOn == null) {
        break missingId;
      }

      id = R.id.txtRequestedOnPending;
      AppCompatTextView txtRequestedOnPending = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestedOnPending == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here even when
      // every child exists.
      return new ShoutOutModelContentViewBinding((CardView) rootView, llCommonView, llPendingView,
          txtCompletedOn, txtMessage, txtMessagePending, txtPostVideo, txtReject, txtRequestedBy,
          txtRequestedByPending, txtRequestedOn, txtRequestedOnPending);
    }
    // Reached only by a break, so id is the first missing id in lookup order. For example, if
    // txtMessage is absent, the two layouts and txtCompletedOn were found and id is
    // R.id.txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name keeps the message readable, e.g. "com.brirero.amikashail:id/txtMessage"
    // rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
