/*
 * Gives typed access to the children of the activity_video_call_user layout, so callers can reach
 * them without repeated lookups. An instance comes from one of the inflate methods or from bind.
 * inflate creates the view tree from the layout resource, optionally adds it to a parent, then
 * hands the root to bind. bind looks up each required child by ID in a fixed order, wraps the
 * included toolbar and divider in their own bindings, and passes everything to the private
 * constructor. If any child is absent it throws a NullPointerException naming the first missing
 * ID, so a partly filled instance is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

/**
 * Holds one final reference per bound child, each set once in the constructor, so a binding stays
 * tied to the view tree it was built from.
 */
public final class ActivityVideoCallUserBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final LinearLayout ll10MinCallRequest;

  @NonNull
  public final LinearLayout ll30MinCallRequest;

  @NonNull
  public final LinearLayout ll5MinCallRequest;

  @NonNull
  public final LinearLayout ll60MinCallRequest;

  @NonNull
  public final LinearLayout llBookListView;

  @NonNull
  public final LinearLayout llCompletedListView;

  @NonNull
  public final LinearLayout llPendingListView;

  @NonNull
  public final LinearLayout llTabView;

  @NonNull
  public final LinearLayout llVideoCallDetailView;

  @NonNull
  public final RecyclerView rvVideoCallList;

  /**
   * Included layouts are kept as their own binding objects rather than plain views, so the
   * toolbar's children are reached through this field's members.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txt10MinCall;

  @NonNull
  public final AppCompatTextView txt30MinCall;

  @NonNull
  public final AppCompatTextView txt5MinCall;

  @NonNull
  public final AppCompatTextView txt60MinCall;

  @NonNull
  public final AppCompatTextView txtBook;

  @NonNull
  public final AppCompatTextView txtCompleted;

  @NonNull
  public final AppCompatTextView txtPending;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatImageView videoView;

  /**
   * Despite its name this holds the binding of the included divider, not a View.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityVideoCallUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDiamond, @NonNull LinearLayout ll10MinCallRequest,
      @NonNull LinearLayout ll30MinCallRequest, @NonNull LinearLayout ll5MinCallRequest,
      @NonNull LinearLayout ll60MinCallRequest, @NonNull LinearLayout llBookListView,
      @NonNull LinearLayout llCompletedListView, @NonNull LinearLayout llPendingListView,
      @NonNull LinearLayout llTabView, @NonNull LinearLayout llVideoCallDetailView,
      @NonNull RecyclerView rvVideoCallList, @NonNull ToolbarCustomBinding toolbar,
      @NonNull AppCompatTextView txt10MinCall, @NonNull AppCompatTextView txt30MinCall,
      @NonNull AppCompatTextView txt5MinCall, @NonNull AppCompatTextView txt60MinCall,
      @NonNull AppCompatTextView txtBook, @NonNull AppCompatTextView txtCompleted,
      @NonNull AppCompatTextView txtPending, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatImageView videoView, @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.imgDiamond = imgDiamond;
    this.ll10MinCallRequest = ll10MinCallRequest;
    this.ll30MinCallRequest = ll30MinCallRequest;
    this.ll5MinCallRequest = ll5MinCallRequest;
    this.ll60MinCallRequest = ll60MinCallRequest;
    this.llBookListView = llBookListView;
    this.llCompletedListView = llCompletedListView;
    this.llPendingListView = llPendingListView;
    this.llTabView = llTabView;
    this.llVideoCallDetailView = llVideoCallDetailView;
    this.rvVideoCallList = rvVideoCallList;
    this.toolbar = toolbar;
    this.txt10MinCall = txt10MinCall;
    this.txt30MinCall = txt30MinCall;
    this.txt5MinCall = txt5MinCall;
    this.txt60MinCall = txt60MinCall;
    this.txtBook = txtBook;
    this.txtCompleted = txtCompleted;
    this.txtPending = txtPending;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
    this.view = view;
  }

  /**
   * Returns the LinearLayout that was passed to bind, with a narrower return type than the View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters for the root, so
   * layout attributes on the root element are not applied here.
   */
  @NonNull
  public static ActivityVideoCallUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // that suit the parent, while any adding is left to the step below.
    View root = inflater.inflate(R.layout.activity_video_call_user, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search only below root, so adding it to parent first does not change which views
    // bind finds.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout that holds
   * every ID below; the cast at the end throws ClassCastException otherwise.
   */
  @NonNull
  public static ActivityVideoCallUserBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // id always holds the ID of the most recent lookup, so after a break it names exactly the view
    // that was not found; if llTabView is absent, the eight lookups before it succeed and the
    // message reports R.id.llTabView.
    missingId: {
      id = R.id.imgDiamond;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException instead of breaking out.
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.ll10MinCallRequest;
      LinearLayout ll10MinCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (ll10MinCallRequest == null) {
        break missingId;
      }

      id = R.id.ll30MinCallRequest;
      LinearLayout ll30MinCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (ll30MinCallRequest == null) {
        break missingId;
      }

      id = R.id.ll5MinCallRequest;
      LinearLayout ll5MinCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (ll5MinCallRequest == null) {
        break missingId;
      }

      id = R.id.ll60MinCallRequest;
      LinearLayout ll60MinCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (ll60MinCallRequest == null) {
        break missingId;
      }

      id = R.id.llBookListView;
      LinearLayout llBookListView = ViewBindings.findChildViewById(rootView, id);
      if (llBookListView == null) {
        break missingId;
      }

      id = R.id.llCompletedListView;
      LinearLayout llCompletedListView = ViewBindings.findChildViewById(rootView, id);
      if (llCompletedListView == null) {
        break missingId;
      }

      id = R.id.llPendingListView;
      LinearLayout llPendingListView = ViewBindings.findChildViewById(rootView, id);
      if (llPendingListView == null) {
        break missingId;
      }

      id = R.id.llTabView;
      LinearLayout llTabView = ViewBindings.findChildViewById(rootView, id);
      if (llTabView == null) {
        break missingId;
      }

      id = R.id.llVideoCallDetailView;
      LinearLayout llVideoCallDetailView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCallDetailView == null) {
        break missingId;
      }

      id = R.id.rvVideoCallList;
      RecyclerView rvVideoCallList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoCallList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout; the next line turns
      // it into a binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped right away so the toolbar's children are reachable through the returned binding;
      // the remaining lookups continue on rootView.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txt10MinCall;
      AppCompatTextView txt10MinCall = ViewBindings.findChildViewById(rootView, id);
      if (txt10MinCall == null) {
        break missingId;
      }

      id = R.id.txt30MinCall;
      AppCompatTextView txt30MinCall = ViewBindings.findChildViewById(rootView, id);
      if (txt30MinCall == null) {
        break missingId;
      }

      id = R.id.txt5MinCall;
      AppCompatTextView txt5MinCall = ViewBindings.findChildViewById(rootView, id);
      if (txt5MinCall == null) {
        break missingId;
      }

      id = R.id.txt60MinCall;
      AppCompatTextView txt60MinCall = ViewBindings.findChildViewById(rootView, id);
      if (txt60MinCall == null) {
        break missingId;
      }

      id = R.id.txtBook;
      AppCompatTextView txtBook = ViewBindings.findChildViewById(rootView, id);
      if (txtBook == null) {
        break missingId;
      }

      id = R.id.txtCompleted;
      AppCompatTextView txtCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleted == null) {
        break missingId;
      }

      id = R.id.txtPending;
      AppCompatTextView txtPending = ViewBindings.findChildViewById(rootView, id);
      if (txtPending == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      AppCompatImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view;
      // Also the root of an included layout, so it is looked up as a plain View and wrapped on the
      // next line.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // All lookups have passed by this point, so the constructor never receives a null; the cast
      // requires the layout's root element to be a LinearLayout.
      return new ActivityVideoCallUserBinding((LinearLayout) rootView, imgDiamond,
          ll10MinCallRequest, ll30MinCallRequest, ll5MinCallRequest, ll60MinCallRequest,
          llBookListView, llCompletedListView, llPendingListView, llTabView, llVideoCallDetailView,
          rvVideoCallList, binding_toolbar, txt10MinCall, txt30MinCall, txt5MinCall, txt60MinCall,
          txtBook, txtCompleted, txtPending, txtTitle, videoView, binding_view);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, in the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means every caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
