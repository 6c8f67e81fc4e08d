/*
 * Binds the activity_super_fans layout to typed fields. The inflate overloads build the view tree
 * from that layout and pass it to bind. bind looks up each required child by id, wraps the toolbar
 * child in its own ToolbarCustomBinding, and hands everything to the private constructor. Every
 * reference is final, so the views an instance points at stay fixed for its lifetime, and callers
 * reach the tree through getRoot and the public fields. If a required id is absent, bind stops at
 * the first one and throws rather than returning a partly filled object.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are created only through bind, directly or via inflate, so every field is non-null
 * once an object exists.
 */
public final class ActivitySuperFansBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to LinearLayout; it is exposed through getRoot rather
   * than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfile1;

  @NonNull
  public final CircleImageView imgProfile2;

  @NonNull
  public final CircleImageView imgProfile3;

  @NonNull
  public final LinearLayout llAllTimeListView;

  @NonNull
  public final LinearLayout llGemsView;

  @NonNull
  public final LinearLayout llMonthListView;

  @NonNull
  public final LinearLayout llSuperFanView1;

  @NonNull
  public final LinearLayout llSuperFanView2;

  @NonNull
  public final LinearLayout llSuperFanView3;

  @NonNull
  public final LinearLayout llTodayListView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvSuperFanView;

  /**
   * Holds a nested binding rather than a view: bind finds the toolbar child and passes it to
   * ToolbarCustomBinding.bind, so the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAllTime;

  @NonNull
  public final AppCompatTextView txtItemGemsCount1;

  @NonNull
  public final AppCompatTextView txtItemGemsCount2;

  @NonNull
  public final AppCompatTextView txtItemGemsCount3;

  @NonNull
  public final AppCompatTextView txtMonth;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final AppCompatTextView txtSuperFanName1;

  @NonNull
  public final AppCompatTextView txtSuperFanName2;

  @NonNull
  public final AppCompatTextView txtSuperFanName3;

  @NonNull
  public final AppCompatTextView txtToday;

  /**
   * Only stores the references it is given; all lookups and null checks happen in bind before this
   * is called.
   */
  private ActivitySuperFansBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfile1, @NonNull CircleImageView imgProfile2,
      @NonNull CircleImageView imgProfile3, @NonNull LinearLayout llAllTimeListView,
      @NonNull LinearLayout llGemsView, @NonNull LinearLayout llMonthListView,
      @NonNull LinearLayout llSuperFanView1, @NonNull LinearLayout llSuperFanView2,
      @NonNull LinearLayout llSuperFanView3, @NonNull LinearLayout llTodayListView,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvSuperFanView,
      @NonNull ToolbarCustomBinding toolbar, @NonNull AppCompatTextView txtAllTime,
      @NonNull AppCompatTextView txtItemGemsCount1, @NonNull AppCompatTextView txtItemGemsCount2,
      @NonNull AppCompatTextView txtItemGemsCount3, @NonNull AppCompatTextView txtMonth,
      @NonNull AppCompatTextView txtNoData, @NonNull AppCompatTextView txtSuperFanName1,
      @NonNull AppCompatTextView txtSuperFanName2, @NonNull AppCompatTextView txtSuperFanName3,
      @NonNull AppCompatTextView txtToday) {
    this.rootView = rootView;
    this.imgProfile1 = imgProfile1;
    this.imgProfile2 = imgProfile2;
    this.imgProfile3 = imgProfile3;
    this.llAllTimeListView = llAllTimeListView;
    this.llGemsView = llGemsView;
    this.llMonthListView = llMonthListView;
    this.llSuperFanView1 = llSuperFanView1;
    this.llSuperFanView2 = llSuperFanView2;
    this.llSuperFanView3 = llSuperFanView3;
    this.llTodayListView = llTodayListView;
    this.nestedScroll = nestedScroll;
    this.rvSuperFanView = rvSuperFanView;
    this.toolbar = toolbar;
    this.txtAllTime = txtAllTime;
    this.txtItemGemsCount1 = txtItemGemsCount1;
    this.txtItemGemsCount2 = txtItemGemsCount2;
    this.txtItemGemsCount3 = txtItemGemsCount3;
    this.txtMonth = txtMonth;
    this.txtNoData = txtNoData;
    this.txtSuperFanName1 = txtSuperFanName1;
    this.txtSuperFanName2 = txtSuperFanName2;
    this.txtSuperFanName3 = txtSuperFanName3;
    this.txtToday = txtToday;
  }

  /**
   * Returns the view that was passed to bind, which is the top of the tree that every field was
   * found under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivitySuperFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the layout's own root rather than
    // parent. Attachment is then done by hand below, while a non-null parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_super_fans, parent, false);
    // Requires a non-null parent when attachToParent is true, because parent.addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required ids, not only one built by inflate.
   * However, rootView itself must be a LinearLayout, or the cast in the final constructor call
   * fails.
   */
  @NonNull
  public static ActivitySuperFansBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks to the code after this block, while a pass through all lookups
    // returns from inside it, so the throw below is reached only when a view is missing.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed. For
      // example, if the three profile images are found but llAllTimeListView is not, id is
      // R.id.llAllTimeListView when the block exits.
      id = R.id.imgProfile1;
      CircleImageView imgProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile1 == null) {
        break missingId;
      }

      id = R.id.imgProfile2;
      CircleImageView imgProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile2 == null) {
        break missingId;
      }

      id = R.id.imgProfile3;
      CircleImageView imgProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile3 == null) {
        break missingId;
      }

      id = R.id.llAllTimeListView;
      LinearLayout llAllTimeListView = ViewBindings.findChildViewById(rootView, id);
      if (llAllTimeListView == null) {
        break missingId;
      }

      id = R.id.llGemsView;
      LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsView == null) {
        break missingId;
      }

      id = R.id.llMonthListView;
      LinearLayout llMonthListView = ViewBindings.findChildViewById(rootView, id);
      if (llMonthListView == null) {
        break missingId;
      }

      id = R.id.llSuperFanView1;
      LinearLayout llSuperFanView1 = ViewBindings.findChildViewById(rootView, id);
      if (llSuperFanView1 == null) {
        break missingId;
      }

      id = R.id.llSuperFanView2;
      LinearLayout llSuperFanView2 = ViewBindings.findChildViewById(rootView, id);
      if (llSuperFanView2 == null) {
        break missingId;
      }

      id = R.id.llSuperFanView3;
      LinearLayout llSuperFanView3 = ViewBindings.findChildViewById(rootView, id);
      if (llSuperFanView3 == null) {
        break missingId;
      }

      id = R.id.llTodayListView;
      LinearLayout llTodayListView = ViewBindings.findChildViewById(rootView, id);
      if (llTodayListView == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvSuperFanView;
      RecyclerView rvSuperFanView = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperFanView == null) {
        break missingId;
      }

      // Typed as plain View because only its presence is checked here; its children are bound by
      // ToolbarCustomBinding in the next step.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining text views are looked up, so anything thrown here ends bind
      // before they are checked.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtAllTime;
      AppCompatTextView txtAllTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAllTime == null) {
        break missingId;
      }

      id = R.id.txtItemGemsCount1;
      AppCompatTextView txtItemGemsCount1 = ViewBindings.findChildViewById(rootView, id);
      if (txtItemGemsCount1 == null) {
        break missingId;
      }

      id = R.id.txtItemGemsCount2;
      AppCompatTextView txtItemGemsCount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtItemGemsCount2 == null) {
        break missingId;
      }

      id = R.id.txtItemGemsCount3;
      AppCompatTextView txtItemGemsCount3 = ViewBindings.findChildViewById(rootView, id);
      if (txtItemGemsCount3 == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      AppCompatTextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtSuperFanName1;
      AppCompatTextView txtSuperFanName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSuperFanName1 == null) {
        break missingId;
      }

      id = R.id.txtSuperFanName2;
      AppCompatTextView txtSuperFanName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSuperFanName2 == null) {
        break missingId;
      }

      id = R.id.txtSuperFanName3;
      AppCompatTextView txtSuperFanName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSuperFanName3 == null) {
        break missingId;
      }

      id = R.id.txtToday;
      AppCompatTextView txtToday = ViewBindings.findChildViewById(rootView, id);
      if (txtToday == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly, since many neighbouring parameters share a type and a swap would
      // still compile.
      return new ActivitySuperFansBinding((LinearLayout) rootView, imgProfile1, imgProfile2,
          imgProfile3, llAllTimeListView, llGemsView, llMonthListView, llSuperFanView1,
          llSuperFanView2, llSuperFanView3, llTodayListView, nestedScroll, rvSuperFanView,
          binding_toolbar, txtAllTime, txtItemGemsCount1, txtItemGemsCount2, txtItemGemsCount3,
          txtMonth, txtNoData, txtSuperFanName1, txtSuperFanName2, txtSuperFanName3, txtToday);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
