package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

/**
 * The type Video call content view binding.
 */
public final class VideoCallContentViewBinding implements ViewBinding {
    /**
     * Root of video_call_content_view. bind requires a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView txtCallDateTime;

    @NonNull
    public final AppCompatTextView txtDuration;

    private VideoCallContentViewBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView txtCallDateTime, @NonNull AppCompatTextView txtDuration) {
        this.rootView = rootView;
        this.txtCallDateTime = txtCallDateTime;
        this.txtDuration = txtDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate video call content view binding.
     *
     * @param inflater the inflater
     * @return the video call content view binding
     */
    @NonNull
    public static VideoCallContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Unattached inflation with no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate video call content view binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the video call content view binding
     */
    @NonNull
    public static VideoCallContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps attachment under the control of attachToParent alone.
        View root = inflater.inflate(R.layout.video_call_content_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind video call content view binding.
     *
     * @param rootView the root view
     * @return the video call content view binding
     */
    @NonNull
    public static VideoCallContentViewBinding bind(@NonNull View rootView) {
      int id;
      // Both text views must be present. The first missing one, by the order below, is named in
      // the exception.
      missingId: {
        id = R.id.txtCallDateTime;
        AppCompatTextView txtCallDateTime = ViewBindings.findChildViewById(rootView, id);
        if (txtCallDateTime == null) {
          break missingId;
        }

        id = R.id.txtDuration;
        AppCompatTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
        if (txtDuration == null) {
          break missingId;
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new VideoCallContentViewBinding((LinearLayout) rootView, txtCallDateTime, txtDuration);
      }
      // Produces a name such as "com.brirero.amikashail:id/txtDuration".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
