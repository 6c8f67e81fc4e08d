/*
 * Binds fragment_shoutouts_model: a ConstraintLayout root with a TabLayout, a text view, a
 * ViewPager and an included divider that is wrapped in a DividerShadowViewBinding. inflate creates
 * the views and hands the root to bind. bind resolves each child by id in a fixed order and either
 * builds the binding or throws for the first id it cannot find.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brirero.amikashail.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentShoutoutsModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabShoutOutView;

  @NonNull
  public final AppCompatTextView txtPhotos;

  /**
   * Wraps the included view found under R.id.viewMain; the raw View itself is not kept as a field.
   */
  @NonNull
  public final DividerShadowViewBinding viewMain;

  @NonNull
  public final ViewPager viewpagerModel;

  private FragmentShoutoutsModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabShoutOutView, @NonNull AppCompatTextView txtPhotos,
      @NonNull DividerShadowViewBinding viewMain, @NonNull ViewPager viewpagerModel) {
    this.rootView = rootView;
    this.tabShoutOutView = tabShoutOutView;
    this.txtPhotos = txtPhotos;
    this.viewMain = viewMain;
    this.viewpagerModel = viewpagerModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoutoutsModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoutoutsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shoutouts_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoutoutsModelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to the failing
    // id; for example, a layout without txtPhotos reports txtPhotos, and viewpagerModel is never
    // checked.
    missingId: {
      id = R.id.tabShoutOutView;
      TabLayout tabShoutOutView = ViewBindings.findChildViewById(rootView, id);
      if (tabShoutOutView == null) {
        break missingId;
      }

      id = R.id.txtPhotos;
      AppCompatTextView txtPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotos == null) {
        break missingId;
      }

      id = R.id.viewMain;
      View viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so DividerShadowViewBinding.bind never
      // receives null from here.
      DividerShadowViewBinding binding_viewMain = DividerShadowViewBinding.bind(viewMain);

      id = R.id.viewpagerModel;
      ViewPager viewpagerModel = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerModel == null) {
        break missingId;
      }

      return new FragmentShoutoutsModelBinding((ConstraintLayout) rootView, tabShoutOutView,
          txtPhotos, binding_viewMain, viewpagerModel);
    }
    // Reached only by a break; the resource name turns the numeric id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
