/*
 * Binds the completed-video-call layout. The inflate methods build
 * R.layout.fragment_completed_video_call, and bind finds the single RecyclerView under the
 * ConstraintLayout root. If that child is missing, binding fails with an exception naming its ID
 * rather than returning a partly filled object.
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

public final class FragmentCompletedVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCompletedCallView;

  private FragmentCompletedVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCompletedCallView) {
    this.rootView = rootView;
    this.rvCompletedCallView = rvCompletedCallView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.fragment_completed_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedVideoCallBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the child ID that was not found, which is then resolved to a
    // resource name for the message.
    missingId: {
      id = R.id.rvCompletedCallView;
      RecyclerView rvCompletedCallView = ViewBindings.findChildViewById(rootView, id);
      if (rvCompletedCallView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentCompletedVideoCallBinding((ConstraintLayout) rootView,
          rvCompletedCallView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
