/*
 * Maps the activity_gift_me layout onto typed fields. The layout is a form with three edit fields,
 * a send control, several text views, an image view, and the toolbar and view sub-layouts. inflate
 * creates the tree and passes its root to bind. bind checks all eleven children in declaration
 * order and constructs the object only when all are found; otherwise it throws with the name of
 * the first missing one. The references are fixed at bind time, so replacing a child in the tree
 * later does not update them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ActivityGiftMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSendRequest;

  @NonNull
  public final AppCompatEditText edtEmailId;

  @NonNull
  public final AppCompatEditText edtMobileNumber;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtDesc1;

  @NonNull
  public final AppCompatTextView txtGiftMe;

  @NonNull
  public final AppCompatTextView txtTermsAndConditions;

  @NonNull
  public final AppCompatImageView videoView;

  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Takes the root plus eleven children, in the order bind resolves them. Adding a view to the
   * layout means adding a parameter here, a field, and a lookup in bind.
   */
  private ActivityGiftMeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSendRequest, @NonNull AppCompatEditText edtEmailId,
      @NonNull AppCompatEditText edtMobileNumber, @NonNull AppCompatEditText edtUserName,
      @NonNull ToolbarCustomBinding toolbar, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtDesc1, @NonNull AppCompatTextView txtGiftMe,
      @NonNull AppCompatTextView txtTermsAndConditions, @NonNull AppCompatImageView videoView,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.btnSendRequest = btnSendRequest;
    this.edtEmailId = edtEmailId;
    this.edtMobileNumber = edtMobileNumber;
    this.edtUserName = edtUserName;
    this.toolbar = toolbar;
    this.txtDesc = txtDesc;
    this.txtDesc1 = txtDesc1;
    this.txtGiftMe = txtGiftMe;
    this.txtTermsAndConditions = txtTermsAndConditions;
    this.videoView = videoView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root by hand, which needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gift_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftMeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      // The value assigned to id before each lookup is what the error path reports. Each new check
      // must set id first, or a miss would be reported under the previous view's name.
      id = R.id.btnSendRequest;
      AppCompatTextView btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.edtEmailId;
      AppCompatEditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      AppCompatEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      AppCompatEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View only long enough to hand to ToolbarCustomBinding.bind; the instance
      // stores the result of that call.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDesc1;
      AppCompatTextView txtDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc1 == null) {
        break missingId;
      }

      id = R.id.txtGiftMe;
      AppCompatTextView txtGiftMe = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftMe == null) {
        break missingId;
      }

      id = R.id.txtTermsAndConditions;
      AppCompatTextView txtTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.videoView;
      AppCompatImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // The cast requires the root to be a LinearLayout. Any other root type raises
      // ClassCastException after all lookups succeed.
      return new ActivityGiftMeBinding((LinearLayout) rootView, btnSendRequest, edtEmailId,
          edtMobileNumber, edtUserName, binding_toolbar, txtDesc, txtDesc1, txtGiftMe,
          txtTermsAndConditions, videoView, binding_view);
    }
    // Reached only through a break, so id is the first missing child. For example, an absent
    // edtMobileNumber, with btnSendRequest and edtEmailId present, puts the full resource name of
    // edtMobileNumber in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
