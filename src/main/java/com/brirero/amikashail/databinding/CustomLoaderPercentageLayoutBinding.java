/*
 * Binds the custom_loader_percentage_layout layout: a RelativeLayout root with one text view,
 * txtPercentageCount. Both inflate overloads build the tree and hand it to bind, which finds that
 * view by id. bind throws a NullPointerException naming the id when the view is absent, so a
 * returned binding always holds it.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class CustomLoaderPercentageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView txtPercentageCount;

  private CustomLoaderPercentageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView txtPercentageCount) {
    this.rootView = rootView;
    this.txtPercentageCount = txtPercentageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoaderPercentageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoaderPercentageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below; parent still supplies layout parameters
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_loader_percentage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoaderPercentageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw, with id already set to
    // R.id.txtPercentageCount.
    missingId: {
      id = R.id.txtPercentageCount;
      AppCompatTextView txtPercentageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentageCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new CustomLoaderPercentageLayoutBinding((RelativeLayout) rootView, txtPercentageCount);
    }
    // getResourceName gives the package:type/name text of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
