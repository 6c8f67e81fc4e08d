/*
 * Binds the photos layout by id. bind finds the RecyclerView, the photos title and a divider child
 * under a ConstraintLayout root, wraps the divider with DividerShadowViewBinding, and throws if
 * any required view is absent. The root serves as both rootView and nestedScroll. The inflate
 * overloads always inflate unattached and then add the view to the parent themselves.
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

public final class FragmentPhotosBinding implements ViewBinding {
    /**
     * The root view of everything here
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout nestedScroll;

    @NonNull
    public final RecyclerView rvPhotosView;

    @NonNull
    public final AppCompatTextView txtPhotos;

    /**
     * Gives typed access to the divider's own views rather than only its bare root.
     */
    @NonNull
    public final DividerShadowViewBinding view;

    @NonNull
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_photos, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentPhotosBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the exception after the block can name the
        // view that was missing.
        int id;
        missingId: {
            // The root itself is cast, so nestedScroll is the same view as rootView.
            ConstraintLayout nestedScroll = (ConstraintLayout) rootView;

            id = R.id.rvPhotosView;
            RecyclerView rvPhotosView = ViewBindings.findChildViewById(rootView, id);
            if (rvPhotosView == null) {
                // Leaves the labeled block, skipping the return and falling through to the
                // exception below; the two checks after this one work the same way.
                break missingId;
            }

            id = R.id.txtPhotos;
            AppCompatTextView txtPhotos = ViewBindings.findChildViewById(rootView, id);
            if (txtPhotos == null) {
                break missingId;
            }

            id = R.id.view;
            View view_ = ViewBindings.findChildViewById(rootView, id);
            if (view_ == null) {
                break missingId;
            }

            DividerShadowViewBinding view = DividerShadowViewBinding.bind(view_);

            return new FragmentPhotosBinding((ConstraintLayout) rootView, nestedScroll, rvPhotosView,
                    txtPhotos, view);
        }
        // Example: if txtPhotos is absent, id still holds R.id.txtPhotos, and the message ends
        // with its resource name in package:id/txtPhotos form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentPhotosBinding(ConstraintLayout rootView, ConstraintLayout nestedScroll,
            RecyclerView rvPhotosView, AppCompatTextView txtPhotos, DividerShadowViewBinding view) {
        this.rootView = rootView;
        this.nestedScroll = nestedScroll;
        this.rvPhotosView = rvPhotosView;
        this.txtPhotos = txtPhotos;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
