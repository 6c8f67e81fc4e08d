/*
 * Binds the fragment_shout_out_completed layout, a ConstraintLayout root holding one RecyclerView,
 * into typed fields. Both inflate overloads funnel into bind, which looks the list up by id and
 * either returns the binding or throws naming the missing id.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class FragmentShoutOutCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCompletedView;

  private FragmentShoutOutCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCompletedView) {
    this.rootView = rootView;
    this.rvCompletedView = rvCompletedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoutOutCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoutOutCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent only for layout parameters; the addView
    // below attaches when asked, and parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_shout_out_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoutOutCompletedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to a single error path; id keeps
    // the last id tried, so the message names that view.
    missingId: {
      id = R.id.rvCompletedView;
      RecyclerView rvCompletedView = ViewBindings.findChildViewById(rootView, id);
      if (rvCompletedView == null) {
        break missingId;
      }

      return new FragmentShoutOutCompletedBinding((ConstraintLayout) rootView, rvCompletedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
