/*
 * Binds the chat layout. The inflate methods build R.layout.fragment_chat, and bind resolves a
 * message input, three image views, a message container, a list, two text views and an included
 * divider by ID. The included divider is not stored as a plain View: bind wraps it with
 * DividerShadowViewBinding.bind, so the field named view gives typed access to that sub-layout.
 * The constructor is reached only through bind, after all nine lookups succeed. The first absent
 * ID aborts binding with an exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edtTypeMessage;

  @NonNull
  public final AppCompatImageView imgFilePicker;

  @NonNull
  public final AppCompatImageView imgGifPicker;

  @NonNull
  public final AppCompatImageView imgSendMessage;

  @NonNull
  public final LinearLayout llMessageView;

  @NonNull
  public final RecyclerView rvGemsList;

  @NonNull
  public final AppCompatTextView txtPerMessageCharge;

  @NonNull
  public final AppCompatTextView txtWaring;

  /**
   * Holds the nested binding built from the child with ID view, not that child View itself.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtTypeMessage, @NonNull AppCompatImageView imgFilePicker,
      @NonNull AppCompatImageView imgGifPicker, @NonNull AppCompatImageView imgSendMessage,
      @NonNull LinearLayout llMessageView, @NonNull RecyclerView rvGemsList,
      @NonNull AppCompatTextView txtPerMessageCharge, @NonNull AppCompatTextView txtWaring,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.edtTypeMessage = edtTypeMessage;
    this.imgFilePicker = imgFilePicker;
    this.imgGifPicker = imgGifPicker;
    this.imgSendMessage = imgSendMessage;
    this.llMessageView = llMessageView;
    this.rvGemsList = rvGemsList;
    this.txtPerMessageCharge = txtPerMessageCharge;
    this.txtWaring = txtWaring;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards, so the tree exists before bind runs.
    // Parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching. Breaking out of this labeled block therefore leaves
    // the first missing ID, which is turned into its resource name for the exception.
    missingId: {
      id = R.id.edtTypeMessage;
      TextInputEditText edtTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtTypeMessage == null) {
        break missingId;
      }

      id = R.id.imgFilePicker;
      AppCompatImageView imgFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (imgFilePicker == null) {
        break missingId;
      }

      id = R.id.imgGifPicker;
      AppCompatImageView imgGifPicker = ViewBindings.findChildViewById(rootView, id);
      if (imgGifPicker == null) {
        break missingId;
      }

      id = R.id.imgSendMessage;
      AppCompatImageView imgSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage == null) {
        break missingId;
      }

      id = R.id.llMessageView;
      LinearLayout llMessageView = ViewBindings.findChildViewById(rootView, id);
      if (llMessageView == null) {
        break missingId;
      }

      id = R.id.rvGemsList;
      RecyclerView rvGemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGemsList == null) {
        break missingId;
      }

      id = R.id.txtPerMessageCharge;
      AppCompatTextView txtPerMessageCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtPerMessageCharge == null) {
        break missingId;
      }

      id = R.id.txtWaring;
      AppCompatTextView txtWaring = ViewBindings.findChildViewById(rootView, id);
      if (txtWaring == null) {
        break missingId;
      }

      // The included layout is first found as a plain View. Only once it exists is it passed to
      // DividerShadowViewBinding.bind, so a missing include breaks out like any other child.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // The root cast requires the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentChatBinding((ConstraintLayout) rootView, edtTypeMessage, imgFilePicker,
          imgGifPicker, imgSendMessage, llMessageView, rvGemsList, txtPerMessageCharge, txtWaring,
          binding_view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. The message carries the full resource
    // name in package:id/entry form, for example ending in id/txtWaring if that view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
