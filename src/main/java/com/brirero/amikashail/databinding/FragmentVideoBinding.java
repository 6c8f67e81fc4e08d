/*
 * Binds fragment_video, a ConstraintLayout root with a RecyclerView, a text view and an included
 * divider wrapped as DividerShadowViewBinding. Callers inflate through either overload or bind an
 * existing root. bind checks every child in turn and throws on the first absent one, so a returned
 * binding has all fields non-null.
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

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPhotosView;

  @NonNull
  public final AppCompatTextView txtPhotos;

  @NonNull
  public final DividerShadowViewBinding view;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPhotosView, @NonNull AppCompatTextView txtPhotos,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.rvPhotosView = rvPhotosView;
    this.txtPhotos = txtPhotos;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so inflate returns the same kind of binding
    // whether or not the root joins parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPhotosView;
      // findChildViewById casts to the declared type, so a view of another class under this id
      // fails with ClassCastException rather than taking the missing-id path.
      RecyclerView rvPhotosView = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotosView == null) {
        break missingId;
      }

      id = R.id.txtPhotos;
      AppCompatTextView txtPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotos == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      return new FragmentVideoBinding((ConstraintLayout) rootView, rvPhotosView, txtPhotos,
          binding_view);
    }
    // The exception message holds the resource name of whichever lookup failed; for example, it
    // names the view id when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
