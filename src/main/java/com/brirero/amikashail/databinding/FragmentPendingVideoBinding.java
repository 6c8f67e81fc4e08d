/*
 * Exposes the FrameLayout root of the pending video layout as its only view, because the layout
 * binds no children. Instances come only from bind, which both inflate overloads call after
 * creating the view.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirero.amikashail.R;

import java.util.Objects;

public final class FragmentPendingVideoBinding implements ViewBinding {
    /**
     * The root view of everything here
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static FragmentPendingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPendingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation through addView, so passing true with a null
        // parent throws NullPointerException at that call.
        View root = inflater.inflate(R.layout.fragment_pending_video, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentPendingVideoBinding bind(@NonNull View rootView) {
        // Rejects a null view with a NullPointerException naming rootView, before the FrameLayout
        // cast runs.
        Objects.requireNonNull(rootView, "rootView");
        return new FragmentPendingVideoBinding((FrameLayout) rootView);
    }

    private FragmentPendingVideoBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
