/*
 * Binds the chat_content_view layout, a ConstraintLayout root holding paired views, where one of
 * each pair carries a Receiver suffix: message text, date text, wallet text, image and gif views,
 * and their LinearLayout groups. bind looks up fifteen children by id in a fixed order, stops at
 * the first absent one and throws with its resource name; otherwise it returns one binding holding
 * all of them plus the root. The inflate overloads only create the tree and hand it to bind, so
 * both paths apply the same checks. Callers then toggle and fill these fields directly.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ChatContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind sets this to the root view itself, so clMainView and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final AppCompatImageView imgGems;

  @NonNull
  public final AppCompatImageView imgReceiverView;

  @NonNull
  public final AppCompatImageView imgReceiverViewGif;

  @NonNull
  public final AppCompatImageView imgSenderView;

  @NonNull
  public final AppCompatImageView imgSenderViewGif;

  @NonNull
  public final LinearLayout llReceiverView;

  @NonNull
  public final LinearLayout llSenderChatSpentGemsView;

  @NonNull
  public final LinearLayout llSenderChatSpentGemsViewReceiver;

  @NonNull
  public final LinearLayout llSenderView;

  @NonNull
  public final AppCompatTextView txtChatMsg;

  @NonNull
  public final AppCompatTextView txtChatMsgReceiver;

  @NonNull
  public final AppCompatTextView txtCurrentWallet;

  @NonNull
  public final AppCompatTextView txtCurrentWalletReceiver;

  @NonNull
  public final AppCompatTextView txtDateTime;

  @NonNull
  public final AppCompatTextView txtDateTimeReceiver;

  /**
   * Private, so bind is the only way to build an instance, which keeps every field non-null once
   * construction succeeds.
   */
  private ChatContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainView, @NonNull AppCompatImageView imgGems,
      @NonNull AppCompatImageView imgReceiverView, @NonNull AppCompatImageView imgReceiverViewGif,
      @NonNull AppCompatImageView imgSenderView, @NonNull AppCompatImageView imgSenderViewGif,
      @NonNull LinearLayout llReceiverView, @NonNull LinearLayout llSenderChatSpentGemsView,
      @NonNull LinearLayout llSenderChatSpentGemsViewReceiver, @NonNull LinearLayout llSenderView,
      @NonNull AppCompatTextView txtChatMsg, @NonNull AppCompatTextView txtChatMsgReceiver,
      @NonNull AppCompatTextView txtCurrentWallet,
      @NonNull AppCompatTextView txtCurrentWalletReceiver, @NonNull AppCompatTextView txtDateTime,
      @NonNull AppCompatTextView txtDateTimeReceiver) {
    this.rootView = rootView;
    this.clMainView = clMainView;
    this.imgGems = imgGems;
    this.imgReceiverView = imgReceiverView;
    this.imgReceiverViewGif = imgReceiverViewGif;
    this.imgSenderView = imgSenderView;
    this.imgSenderViewGif = imgSenderViewGif;
    this.llReceiverView = llReceiverView;
    this.llSenderChatSpentGemsView = llSenderChatSpentGemsView;
    this.llSenderChatSpentGemsViewReceiver = llSenderChatSpentGemsViewReceiver;
    this.llSenderView = llSenderView;
    this.txtChatMsg = txtChatMsg;
    this.txtChatMsgReceiver = txtChatMsgReceiver;
    this.txtCurrentWallet = txtCurrentWallet;
    this.txtCurrentWalletReceiver = txtCurrentWalletReceiver;
    this.txtDateTime = txtDateTime;
    this.txtDateTimeReceiver = txtDateTimeReceiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only contributes layout parameters; addView below attaches
    // when requested, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.chat_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces fifteen separate throw sites: any null lookup breaks out with id
    // still holding the id that failed, and only a full pass reaches the return.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clMainView = (ConstraintLayout) rootView;

      id = R.id.imgGems;
      // The result is cast to the declared type on assignment, so a view of another class at this
      // id throws ClassCastException rather than breaking out.
      AppCompatImageView imgGems = ViewBindings.findChildViewById(rootView, id);
      if (imgGems == null) {
        break missingId;
      }

      id = R.id.imgReceiverView;
      AppCompatImageView imgReceiverView = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverView == null) {
        break missingId;
      }

      id = R.id.imgReceiverViewGif;
      AppCompatImageView imgReceiverViewGif = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverViewGif == null) {
        break missingId;
      }

      id = R.id.imgSenderView;
      AppCompatImageView imgSenderView = ViewBindings.findChildViewById(rootView, id);
      if (imgSenderView == null) {
        break missingId;
      }

      id = R.id.imgSenderViewGif;
      AppCompatImageView imgSenderViewGif = ViewBindings.findChildViewById(rootView, id);
      if (imgSenderViewGif == null) {
        break missingId;
      }

      id = R.id.llReceiverView;
      LinearLayout llReceiverView = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverView == null) {
        break missingId;
      }

      id = R.id.llSenderChatSpentGemsView;
      LinearLayout llSenderChatSpentGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llSenderChatSpentGemsView == null) {
        break missingId;
      }

      id = R.id.llSenderChatSpentGemsViewReceiver;
      LinearLayout llSenderChatSpentGemsViewReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llSenderChatSpentGemsViewReceiver == null) {
        break missingId;
      }

      id = R.id.llSenderView;
      LinearLayout llSenderView = ViewBindings.findChildViewById(rootView, id);
      if (llSenderView == null) {
        break missingId;
      }

      id = R.id.txtChatMsg;
      AppCompatTextView txtChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtChatMsg == null) {
        break missingId;
      }

      id = R.id.txtChatMsgReceiver;
      AppCompatTextView txtChatMsgReceiver = ViewBindings.findChildViewById(rootView, id);
      if (txtChatMsgReceiver == null) {
        break missingId;
      }

      // Example: with the first eleven lookups found and this one absent, the break leaves id at
      // R.id.txtCurrentWallet, the exception names that id, and the four later ids are never
      // searched.
      id = R.id.txtCurrentWallet;
      AppCompatTextView txtCurrentWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentWallet == null) {
        break missingId;
      }

      id = R.id.txtCurrentWalletReceiver;
      AppCompatTextView txtCurrentWalletReceiver = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentWalletReceiver == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      AppCompatTextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDateTimeReceiver;
      AppCompatTextView txtDateTimeReceiver = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTimeReceiver == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once through clMainView, so both fields refer
      // to one view.
      return new ChatContentViewBinding((ConstraintLayout) rootView, clMainView, imgGems,
          imgReceiverView, imgReceiverViewGif, imgSenderView, imgSenderViewGif, llReceiverView,
          llSenderChatSpentGemsView, llSenderChatSpentGemsViewReceiver, llSenderView, txtChatMsg,
          txtChatMsgReceiver, txtCurrentWallet, txtCurrentWalletReceiver, txtDateTime,
          txtDateTimeReceiver);
    }
    // Only reached through a break, so id here is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
