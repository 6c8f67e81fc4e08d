/*
 * Holds typed references to the views of the activity_call_schedule layout, including bindings for
 * its included toolbar and divider. inflate creates the view tree and hands it to bind, which
 * looks up every required child by id. If any child is missing, bind throws a NullPointerException
 * naming the first id it cannot find. The root must be a ConstraintLayout, which getRoot returns.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ActivityCallScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSelectButton;

  @NonNull
  public final CardView cardSelectDate;

  @NonNull
  public final CardView cardSelectTime;

  /**
   * Included layouts are exposed as their own binding objects rather than raw views, built in bind
   * from the children found under R.id.toolbar and R.id.view.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtConfirm;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtSelectDate;

  @NonNull
  public final AppCompatTextView txtSelectTime;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitle1;

  @NonNull
  public final AppCompatTextView txtUpdateTime;

  @NonNull
  public final DividerShadowViewBinding view;

  private ActivityCallScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSelectButton, @NonNull CardView cardSelectDate,
      @NonNull CardView cardSelectTime, @NonNull ToolbarCustomBinding toolbar,
      @NonNull AppCompatTextView txtConfirm, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtSelectDate, @NonNull AppCompatTextView txtSelectTime,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTitle1, @NonNull AppCompatTextView txtUpdateTime,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.cardSelectButton = cardSelectButton;
    this.cardSelectDate = cardSelectDate;
    this.cardSelectTime = cardSelectTime;
    this.toolbar = toolbar;
    this.txtConfirm = txtConfirm;
    this.txtDate = txtDate;
    this.txtSelectDate = txtSelectDate;
    this.txtSelectTime = txtSelectTime;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.txtUpdateTime = txtUpdateTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static ActivityCallScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so layout params can come from it, but always with attach set to
   * false; attachment is done here by addView. Passing attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityCallScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_call_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed view is required. Lookups run in declaration order, and the first one missing
   * ends the search.
   */
  @NonNull
  public static ActivityCallScheduleBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break out of the labeled block it still holds the id
    // of the view that was not found.
    int id;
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound as soon as its root is found, before the later lookups run.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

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

      id = R.id.txtTitle1;
      AppCompatTextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtUpdateTime;
      AppCompatTextView txtUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityCallScheduleBinding((ConstraintLayout) rootView, cardSelectButton,
          cardSelectDate, cardSelectTime, binding_toolbar, txtConfirm, txtDate, txtSelectDate,
          txtSelectTime, txtTime, txtTitle, txtTitle1, txtUpdateTime, binding_view);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the
    // exception message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
