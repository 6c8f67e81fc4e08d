/*
 * Gives typed field access to the views of the activity_gift_list layout: a list, two text views,
 * and two sub-layouts, the toolbar and view, each wrapped in its own nested binding. inflate
 * builds the tree and forwards its root to bind. bind looks up all five children and either
 * returns a complete instance or throws, naming the first one that is absent.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ActivityGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtGiftMe;

  /**
   * Nested binding for the included view layout. The field is named view, but its type is the
   * wrapper, not a View.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  private ActivityGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGiftList, @NonNull ToolbarCustomBinding toolbar,
      @NonNull AppCompatTextView txtDesc, @NonNull AppCompatTextView txtGiftMe,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.rvGiftList = rvGiftList;
    this.toolbar = toolbar;
    this.txtDesc = txtDesc;
    this.txtGiftMe = txtGiftMe;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added by hand, which
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // The order of the checks decides which ID is reported. If both rvGiftList and txtDesc are
    // missing, the block exits at the first check and the message names rvGiftList.
    missingId: {
      id = R.id.rvGiftList;
      RecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftList == null) {
        break missingId;
      }

      id = R.id.toolbar;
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

      id = R.id.txtGiftMe;
      AppCompatTextView txtGiftMe = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftMe == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // This binding is built only after every other child was found, since any earlier miss has
      // already left the block.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      return new ActivityGiftListBinding((ConstraintLayout) rootView, rvGiftList, binding_toolbar,
          txtDesc, txtGiftMe, binding_view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
