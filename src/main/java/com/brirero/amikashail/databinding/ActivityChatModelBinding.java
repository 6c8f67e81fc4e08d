/*
 * Turns the activity_chat_model layout into an object whose public final fields point straight at
 * its nineteen named parts, so callers skip repeated findViewById lookups. Both inflate overloads
 * lead into bind. bind looks up every id in a fixed order, wraps the toolbar and view includes in
 * their own binding classes, and only then calls the private constructor. On a failed lookup, bind
 * keeps that id in a shared local and leaves a labeled block, so a half-built binding is never
 * returned. getRoot hands back the ConstraintLayout that all the other views were found under.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChatModelBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardGemsView;

  @NonNull
  public final ConstraintLayout clUserDetailView;

  @NonNull
  public final AppCompatEditText edtTypeMessage;

  @NonNull
  public final AppCompatImageView imgFilePicker;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgSendMessage;

  @NonNull
  public final LinearLayout llHelpUserSideView;

  /**
   * Its type is CardView, so the ll prefix does not mean a LinearLayout here; code that casts it
   * to LinearLayout would fail.
   */
  @NonNull
  public final CardView llMessageView;

  @NonNull
  public final LinearLayout llSenderChatSpentGemsViewReceiver;

  @NonNull
  public final LinearLayout llUserMainView;

  @NonNull
  public final RecyclerView rvGemsList;

  /**
   * Holds a ToolbarCustomBinding rather than a raw View. bind builds it from the view carrying
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAnalytics;

  @NonNull
  public final AppCompatTextView txtCurrentWalletReceiver;

  @NonNull
  public final AppCompatTextView txtMsgGemsCharge;

  @NonNull
  public final AppCompatTextView txtTitleMessage;

  @NonNull
  public final AppCompatTextView txtUserEmail;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Like toolbar, this is the binding that bind builds from the view with R.id.view, not that view
   * itself.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built instance is null.
   */
  private ActivityChatModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardGemsView, @NonNull ConstraintLayout clUserDetailView,
      @NonNull AppCompatEditText edtTypeMessage, @NonNull AppCompatImageView imgFilePicker,
      @NonNull CircleImageView imgProfile, @NonNull AppCompatImageView imgSendMessage,
      @NonNull LinearLayout llHelpUserSideView, @NonNull CardView llMessageView,
      @NonNull LinearLayout llSenderChatSpentGemsViewReceiver,
      @NonNull LinearLayout llUserMainView, @NonNull RecyclerView rvGemsList,
      @NonNull ToolbarCustomBinding toolbar, @NonNull AppCompatTextView txtAnalytics,
      @NonNull AppCompatTextView txtCurrentWalletReceiver,
      @NonNull AppCompatTextView txtMsgGemsCharge, @NonNull AppCompatTextView txtTitleMessage,
      @NonNull AppCompatTextView txtUserEmail, @NonNull AppCompatTextView txtUserName,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.cardGemsView = cardGemsView;
    this.clUserDetailView = clUserDetailView;
    this.edtTypeMessage = edtTypeMessage;
    this.imgFilePicker = imgFilePicker;
    this.imgProfile = imgProfile;
    this.imgSendMessage = imgSendMessage;
    this.llHelpUserSideView = llHelpUserSideView;
    this.llMessageView = llMessageView;
    this.llSenderChatSpentGemsViewReceiver = llSenderChatSpentGemsViewReceiver;
    this.llUserMainView = llUserMainView;
    this.rvGemsList = rvGemsList;
    this.toolbar = toolbar;
    this.txtAnalytics = txtAnalytics;
    this.txtCurrentWalletReceiver = txtCurrentWalletReceiver;
    this.txtMsgGemsCharge = txtMsgGemsCharge;
    this.txtTitleMessage = txtTitleMessage;
    this.txtUserEmail = txtUserEmail;
    this.txtUserName = txtUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attach is forced
    // to false. The addView below does the attaching, so bind gets the layout's own root rather
    // than the parent, which inflating with attach on would return.
    View root = inflater.inflate(R.layout.activity_chat_model, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatModelBinding bind(@NonNull View rootView) {
    // Holds the id under lookup. After a break it still names the view that was not found, and the
    // code after the block turns it into a resource name.
    int id;
    // Each null result below breaks out of this labeled block. That skips the constructor and
    // falls through to the throw.
    missingId: {
      id = R.id.cardGemsView;
      // findChildViewById searches the views beneath rootView. If a view has the id but is of
      // another class, the assignment's implicit cast throws ClassCastException instead of giving
      // null.
      LinearLayout cardGemsView = ViewBindings.findChildViewById(rootView, id);
      if (cardGemsView == null) {
        break missingId;
      }

      id = R.id.clUserDetailView;
      ConstraintLayout clUserDetailView = ViewBindings.findChildViewById(rootView, id);
      if (clUserDetailView == null) {
        break missingId;
      }

      id = R.id.edtTypeMessage;
      AppCompatEditText edtTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtTypeMessage == null) {
        break missingId;
      }

      id = R.id.imgFilePicker;
      AppCompatImageView imgFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (imgFilePicker == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSendMessage;
      AppCompatImageView imgSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage == null) {
        break missingId;
      }

      id = R.id.llHelpUserSideView;
      LinearLayout llHelpUserSideView = ViewBindings.findChildViewById(rootView, id);
      if (llHelpUserSideView == null) {
        break missingId;
      }

      id = R.id.llMessageView;
      CardView llMessageView = ViewBindings.findChildViewById(rootView, id);
      if (llMessageView == null) {
        break missingId;
      }

      id = R.id.llSenderChatSpentGemsViewReceiver;
      LinearLayout llSenderChatSpentGemsViewReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llSenderChatSpentGemsViewReceiver == null) {
        break missingId;
      }

      id = R.id.llUserMainView;
      LinearLayout llUserMainView = ViewBindings.findChildViewById(rootView, id);
      if (llUserMainView == null) {
        break missingId;
      }

      id = R.id.rvGemsList;
      RecyclerView rvGemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGemsList == null) {
        break missingId;
      }

      // Declared as a plain View because this view is wrapped in a binding before it is stored,
      // not kept directly.
      View toolbar;
      id = R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapping binding, not the raw view, is what the constructor receives for the toolbar
      // field.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtAnalytics;
      AppCompatTextView txtAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (txtAnalytics == null) {
        break missingId;
      }

      id = R.id.txtCurrentWalletReceiver;
      AppCompatTextView txtCurrentWalletReceiver = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentWalletReceiver == null) {
        break missingId;
      }

      id = R.id.txtMsgGemsCharge;
      AppCompatTextView txtMsgGemsCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgGemsCharge == null) {
        break missingId;
      }

      id = R.id.txtTitleMessage;
      AppCompatTextView txtTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMessage == null) {
        break missingId;
      }

      id = R.id.txtUserEmail;
      AppCompatTextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      View view;
      id = R.id.view;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // This comes after every other lookup has passed, so a missing R.id.view is reported only
      // when the eighteen earlier ids were all found.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // The cast expects the layout's root to be a ConstraintLayout. A root of another type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityChatModelBinding((ConstraintLayout) rootView, cardGemsView,
          clUserDetailView, edtTypeMessage, imgFilePicker, imgProfile, imgSendMessage,
          llHelpUserSideView, llMessageView, llSenderChatSpentGemsViewReceiver, llUserMainView,
          rvGemsList, binding_toolbar, txtAnalytics, txtCurrentWalletReceiver, txtMsgGemsCharge,
          txtTitleMessage, txtUserEmail, txtUserName, binding_view);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a layout
    // without txtUserEmail gives the full resource name in package:id/txtUserEmail form.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the caller gets this exception instead of a partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
