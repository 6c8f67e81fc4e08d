package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

/**
 * A view binding class for the view {@code res/layout/activity_help_support.xml}.
 */
public final class ActivityHelpSupportBinding implements ViewBinding {
  /**
   * The root {@link LinearLayout} of {@code res/layout/activity_help_support.xml}.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final AppCompatEditText edtMobileNumber;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtSubject;

  @NonNull
  public final LinearLayout llChatWithTeam;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final DividerShadowViewBinding view;

  private ActivityHelpSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSubmit, @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatEditText edtMessage, @NonNull AppCompatEditText edtMobileNumber,
      @NonNull AppCompatEditText edtName, @NonNull AppCompatEditText edtSubject,
      @NonNull LinearLayout llChatWithTeam, @NonNull LinearLayout llMainView,
      @NonNull ToolbarCustomBinding toolbar, @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtEmail = edtEmail;
    this.edtMessage = edtMessage;
    this.edtMobileNumber = edtMobileNumber;
    this.edtName = edtName;
    this.edtSubject = edtSubject;
    this.llChatWithTeam = llChatWithTeam;
    this.llMainView = llMainView;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding class.
   */
  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param root The parent used for the inflated layout; the layout is added to it only if
   *     {@code attachToRoot} is true.
   * @param attachToRoot {@code true} to attach the inflated layout hierarchy to {@code root};
   *     {@code false} to avoid attaching.
   */
  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The third argument is always false even when root is given. Root only supplies layout
    // params, and the returned view is the inflated layout rather than root.
    View rootView = inflater.inflate(R.layout.activity_help_support, root, false);
    // attachToRoot true requires a non-null root; with null, addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the provided {@code view} to a new instance of this class.
   *
   * @throws NullPointerException When a required child view is missing.
   */
  @NonNull
  public static ActivityHelpSupportBinding bind(@NonNull View view) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it holds the view that was not found
      // and the message below names it.
      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(view, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(view, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(view, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      AppCompatEditText edtMobileNumber = ViewBindings.findChildViewById(view, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(view, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtSubject;
      AppCompatEditText edtSubject = ViewBindings.findChildViewById(view, id);
      if (edtSubject == null) {
        break missingId;
      }

      id = R.id.llChatWithTeam;
      LinearLayout llChatWithTeam = ViewBindings.findChildViewById(view, id);
      if (llChatWithTeam == null) {
        break missingId;
      }

      id = R.id.llMainView;
      LinearLayout llMainView = ViewBindings.findChildViewById(view, id);
      if (llMainView == null) {
        break missingId;
      }

      // Toolbar and divider come from included layouts. Their own bind methods check their
      // children and may throw first, before the outer class is built.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.view;
      // Named view_ because the parameter view is still needed for the remaining lookups and the
      // root cast.
      View view_ = ViewBindings.findChildViewById(view, id);
      if (view_ == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view_);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityHelpSupportBinding((LinearLayout) view, btnSubmit, edtEmail, edtMessage,
          edtMobileNumber, edtName, edtSubject, llChatWithTeam, llMainView, binding_toolbar,
          binding_view);
    }
    // Reached only through a break. If edtName and llMainView are both absent, the message names
    // only edtName, because edtName is checked first.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
