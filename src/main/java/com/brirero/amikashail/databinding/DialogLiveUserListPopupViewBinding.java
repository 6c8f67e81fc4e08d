/*
 * Wraps the dialog_live_user_list_popup_view layout in typed references to its root
 * ConstraintLayout and nine children. The children are a CircleImageView, an AppCompatImageView, a
 * LinearLayout, a RecyclerView, a SwitchCompat, two AppCompatTextViews and two plain Views. Both
 * inflate overloads lead to bind, which finds the nine children in a fixed order and calls the
 * private constructor only once every lookup has succeeded. Because of that, any returned binding
 * has every field non-null. A layout without one of the IDs makes bind throw NullPointerException
 * naming the first absent ID, and a root of the wrong type throws ClassCastException at the final
 * cast.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogLiveUserListPopupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgClosePopup;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final LinearLayout llTotalGemsView;

  @NonNull
  public final RecyclerView rvUserJoinedListPopup;

  @NonNull
  public final SwitchCompat switchLiveSort;

  @NonNull
  public final AppCompatTextView txtSortingType;

  @NonNull
  public final AppCompatTextView txtTotalIncomeLiveStream;

  /**
   * Typed as View, so the lookup accepts whatever view class the layout uses for view1, and the
   * same holds for view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind after all nine arguments have passed their null
   * checks.
   */
  private DialogLiveUserListPopupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgClosePopup, @NonNull AppCompatImageView imgDiamond,
      @NonNull LinearLayout llTotalGemsView, @NonNull RecyclerView rvUserJoinedListPopup,
      @NonNull SwitchCompat switchLiveSort, @NonNull AppCompatTextView txtSortingType,
      @NonNull AppCompatTextView txtTotalIncomeLiveStream, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.imgClosePopup = imgClosePopup;
    this.imgDiamond = imgDiamond;
    this.llTotalGemsView = llTotalGemsView;
    this.rvUserJoinedListPopup = rvUserJoinedListPopup;
    this.switchLiveSort = switchLiveSort;
    this.txtSortingType = txtSortingType;
    this.txtTotalIncomeLiveStream = txtTotalIncomeLiveStream;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveUserListPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the popup tree comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveUserListPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind gets the ConstraintLayout root and not the parent,
    // which is what LayoutInflater returns when it attaches. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_live_user_list_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveUserListPopupViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its ID.
    int id;
    missingId: {
      id = R.id.imgClosePopup;
      // The generic return of findChildViewById is cast on assignment, so a view with this ID that
      // is not a CircleImageView throws ClassCastException here rather than the missing-ID error.
      CircleImageView imgClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePopup == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.llTotalGemsView;
      LinearLayout llTotalGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llTotalGemsView == null) {
        break missingId;
      }

      id = R.id.rvUserJoinedListPopup;
      // The same cast rule applies to rvUserJoinedListPopup and switchLiveSort below: the ID must
      // resolve to a RecyclerView and a SwitchCompat respectively.
      RecyclerView rvUserJoinedListPopup = ViewBindings.findChildViewById(rootView, id);
      if (rvUserJoinedListPopup == null) {
        break missingId;
      }

      id = R.id.switchLiveSort;
      SwitchCompat switchLiveSort = ViewBindings.findChildViewById(rootView, id);
      if (switchLiveSort == null) {
        break missingId;
      }

      id = R.id.txtSortingType;
      AppCompatTextView txtSortingType = ViewBindings.findChildViewById(rootView, id);
      if (txtSortingType == null) {
        break missingId;
      }

      id = R.id.txtTotalIncomeLiveStream;
      AppCompatTextView txtTotalIncomeLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalIncomeLiveStream == null) {
        break missingId;
      }

      id = R.id.view1;
      // A null check is the only test for view1 and view2, since any View subclass fits the
      // declared type.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast needs the root of dialog_live_user_list_popup_view to be a ConstraintLayout,
      // matching the type of the rootView field.
      return new DialogLiveUserListPopupViewBinding((ConstraintLayout) rootView, imgClosePopup,
          imgDiamond, llTotalGemsView, rvUserJoinedListPopup, switchLiveSort, txtSortingType,
          txtTotalIncomeLiveStream, view1, view2);
    }
    // id keeps the lookup that failed. For example, if the first four children are found but
    // switchLiveSort is absent, txtSortingType through view2 are never searched and
    // getResourceName puts switchLiveSort's name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
