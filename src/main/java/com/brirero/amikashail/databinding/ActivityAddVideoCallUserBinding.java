/*
 * Holds direct references to the views of the activity_add_video_call_user layout, whose root is a
 * LinearLayout, so callers skip repeated id lookups. The inflate overloads create the layout and
 * pass its root to bind. bind finds each required child by id in a fixed order, wraps the toolbar
 * child in its own ToolbarCustomBinding, and hands everything to the private constructor. If a
 * required child is absent, bind stops at the first gap and throws a NullPointerException naming
 * that id, so no binding with a null field is ever built.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

/**
 * Instances are created only through bind, so every public field is non-null and fixed for the
 * binding's life. The views belong to the inflated hierarchy, not to this object.
 */
public final class ActivityAddVideoCallUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSelectButton;

  @NonNull
  public final CardView cardSelectDate;

  @NonNull
  public final CardView cardSelectTime;

  @NonNull
  public final CardView cardSpecialDressRequest;

  @NonNull
  public final AppCompatCheckBox cbRequest;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final LinearLayout ll5MinCallRequest;

  /**
   * Not a raw view but the binding of the toolbar child, so its inner views are reached through
   * toolbar's own fields.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final AppCompatTextView txtConfirm;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtGemsCountVideo;

  @NonNull
  public final AppCompatTextView txtSelectDate;

  @NonNull
  public final AppCompatTextView txtSelectTime;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUpdateTime;

  /**
   * Only stores the arguments; all lookup and null checking happen in bind before this runs.
   */
  private ActivityAddVideoCallUserBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSelectButton, @NonNull CardView cardSelectDate,
      @NonNull CardView cardSelectTime, @NonNull CardView cardSpecialDressRequest,
      @NonNull AppCompatCheckBox cbRequest, @NonNull AppCompatEditText edtMessage,
      @NonNull LinearLayout ll5MinCallRequest, @NonNull ToolbarCustomBinding toolbar,
      @NonNull AppCompatTextView txt, @NonNull AppCompatTextView txtConfirm,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtGemsCountVideo,
      @NonNull AppCompatTextView txtSelectDate, @NonNull AppCompatTextView txtSelectTime,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtUpdateTime) {
    this.rootView = rootView;
    this.cardSelectButton = cardSelectButton;
    this.cardSelectDate = cardSelectDate;
    this.cardSelectTime = cardSelectTime;
    this.cardSpecialDressRequest = cardSpecialDressRequest;
    this.cbRequest = cbRequest;
    this.edtMessage = edtMessage;
    this.ll5MinCallRequest = ll5MinCallRequest;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txtConfirm = txtConfirm;
    this.txtDate = txtDate;
    this.txtGemsCountVideo = txtGemsCountVideo;
    this.txtSelectDate = txtSelectDate;
    this.txtSelectTime = txtSelectTime;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtUpdateTime = txtUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVideoCallUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVideoCallUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because with true LayoutInflater returns the
    // parent instead of the new layout root, and bind would then search the wrong view. The parent
    // is still passed so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.activity_add_video_call_user, parent, false);
    // Passing attachToParent true with a null parent reaches parent.addView and throws, so callers
    // that ask to attach must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVideoCallUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Labeled block: a missing view breaks out past the return, leaving id set to the lookup that
    // failed. For example, if cardSelectTime is absent, the first two lookups succeed, id holds
    // R.id.cardSelectTime, and the exception below names that id.
    missingId: {
      id = R.id.cardSelectButton;
      CardView cardSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectButton == null) {
        break missingId;
      }

      id = R.id.cardSelectDate;
      CardView cardSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectDate == null) {
        break missingId;
      }

      id = R.id.cardSelectTime;
      CardView cardSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectTime == null) {
        break missingId;
      }

      id = R.id.cardSpecialDressRequest;
      CardView cardSpecialDressRequest = ViewBindings.findChildViewById(rootView, id);
      if (cardSpecialDressRequest == null) {
        break missingId;
      }

      id = R.id.cbRequest;
      AppCompatCheckBox cbRequest = ViewBindings.findChildViewById(rootView, id);
      if (cbRequest == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.ll5MinCallRequest;
      LinearLayout ll5MinCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (ll5MinCallRequest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the next step binds it through ToolbarCustomBinding.bind
      // instead of using it as a single widget.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      AppCompatTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtGemsCountVideo;
      AppCompatTextView txtGemsCountVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCountVideo == null) {
        break missingId;
      }

      id = R.id.txtSelectDate;
      AppCompatTextView txtSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDate == null) {
        break missingId;
      }

      id = R.id.txtSelectTime;
      AppCompatTextView txtSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectTime == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUpdateTime;
      AppCompatTextView txtUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTime == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      return new ActivityAddVideoCallUserBinding((LinearLayout) rootView, cardSelectButton,
          cardSelectDate, cardSelectTime, cardSpecialDressRequest, cbRequest, edtMessage,
          ll5MinCallRequest, binding_toolbar, txt, txtConfirm, txtDate, txtGemsCountVideo,
          txtSelectDate, txtSelectTime, txtTime, txtTitle, txtUpdateTime);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/txtTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
