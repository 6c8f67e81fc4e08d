/*
 * Binds the story screen layout, whose root is a NestedScrollView. bind looks up its buttons,
 * image, list, text views and three included layouts by id, and wraps each include in its own
 * binding. The lookups run in a fixed order inside one labelled block, and the first absent view
 * ends the search, so a layout missing several views reports only the earliest one. inflate passes
 * false to the inflater, attaches the root itself afterwards and then hands it to bind, so both
 * entry points share the same checks.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ActivityStoryViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCamera;

  @NonNull
  public final AppCompatButton btnGallery;

  @NonNull
  public final AppCompatButton btnUploadStory;

  @NonNull
  public final AppCompatImageView imgNewStory;

  @NonNull
  public final LinearLayout llAddStoryView;

  @NonNull
  public final RecyclerView rvAllStoryView;

  /**
   * Binding of the included toolbar layout, built in bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAllStory;

  @NonNull
  public final AppCompatTextView txtNoStorySelected;

  @NonNull
  public final AppCompatTextView txtPhotos;

  @NonNull
  public final AppCompatTextView txtStoryDetails;

  /**
   * view and view1 are two separate includes of the same divider layout, and each has its own
   * binding.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  @NonNull
  public final DividerShadowViewBinding view1;

  private ActivityStoryViewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCamera, @NonNull AppCompatButton btnGallery,
      @NonNull AppCompatButton btnUploadStory, @NonNull AppCompatImageView imgNewStory,
      @NonNull LinearLayout llAddStoryView, @NonNull RecyclerView rvAllStoryView,
      @NonNull ToolbarCustomBinding toolbar, @NonNull AppCompatTextView txtAllStory,
      @NonNull AppCompatTextView txtNoStorySelected, @NonNull AppCompatTextView txtPhotos,
      @NonNull AppCompatTextView txtStoryDetails, @NonNull DividerShadowViewBinding view,
      @NonNull DividerShadowViewBinding view1) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.btnUploadStory = btnUploadStory;
    this.imgNewStory = imgNewStory;
    this.llAddStoryView = llAddStoryView;
    this.rvAllStoryView = rvAllStoryView;
    this.toolbar = toolbar;
    this.txtAllStory = txtAllStory;
    this.txtNoStorySelected = txtNoStorySelected;
    this.txtPhotos = txtPhotos;
    this.txtStoryDetails = txtStoryDetails;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws when addView is reached.
    View root = inflater.inflate(R.layout.activity_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStoryViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still names the view that
    // failed.
    int id;
    missingId: {
      // Example: if btnCamera is found but btnGallery is not, the block breaks with id equal to
      // R.id.btnGallery, and none of the later views are searched.
      id = R.id.btnCamera;
      AppCompatButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      AppCompatButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnUploadStory;
      AppCompatButton btnUploadStory = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadStory == null) {
        break missingId;
      }

      id = R.id.imgNewStory;
      AppCompatImageView imgNewStory = ViewBindings.findChildViewById(rootView, id);
      if (imgNewStory == null) {
        break missingId;
      }

      id = R.id.llAddStoryView;
      LinearLayout llAddStoryView = ViewBindings.findChildViewById(rootView, id);
      if (llAddStoryView == null) {
        break missingId;
      }

      id = R.id.rvAllStoryView;
      RecyclerView rvAllStoryView = ViewBindings.findChildViewById(rootView, id);
      if (rvAllStoryView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the binding of the include is kept, not the view
      // itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the lookups that follow.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtAllStory;
      AppCompatTextView txtAllStory = ViewBindings.findChildViewById(rootView, id);
      if (txtAllStory == null) {
        break missingId;
      }

      id = R.id.txtNoStorySelected;
      AppCompatTextView txtNoStorySelected = ViewBindings.findChildViewById(rootView, id);
      if (txtNoStorySelected == null) {
        break missingId;
      }

      id = R.id.txtPhotos;
      AppCompatTextView txtPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotos == null) {
        break missingId;
      }

      id = R.id.txtStoryDetails;
      AppCompatTextView txtStoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtStoryDetails == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // view1 is the last lookup, so reaching the constructor means every required view was found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view1 = DividerShadowViewBinding.bind(view1);

      // The root cast assumes the layout's top view is a NestedScrollView; any other root type
      // throws ClassCastException.
      return new ActivityStoryViewBinding((NestedScrollView) rootView, btnCamera, btnGallery,
          btnUploadStory, imgNewStory, llAddStoryView, rvAllStoryView, binding_toolbar, txtAllStory,
          txtNoStorySelected, txtPhotos, txtStoryDetails, binding_view, binding_view1);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
