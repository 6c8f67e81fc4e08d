/*
 * Ties the post_live_content_view layout, whose root is a ConstraintLayout, to an object exposing
 * eight views as final public fields. Seven of them are found by id below the root. clMainView is
 * the root itself, taken from the view passed to bind. Both inflate methods inflate the layout and
 * then call bind. bind throws a NullPointerException naming the first child id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class PostLiveContentViewBinding implements ViewBinding {
    /**
     * The layout root is kept private and handed out by getRoot typed as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field holds the same object as the root, since bind assigns it from the root rather
     * than looking it up. Changes made through clMainView therefore act on getRoot's view.
     */
    @NonNull
    public final ConstraintLayout clMainView;

    @NonNull
    public final AppCompatImageView imgDiamond;

    @NonNull
    public final LinearLayout llJoinAt;

    @NonNull
    public final LinearLayout llTotalRevenue;

    @NonNull
    public final AppCompatTextView txtDateTime;

    @NonNull
    public final AppCompatTextView txtLiveJoinAt;

    @NonNull
    public final AppCompatTextView txtLiveTitle;

    @NonNull
    public final AppCompatTextView txtTotalRevenue;

    /**
     * Only bind calls the constructor, and it passes the root twice: once as rootView and once as
     * clMainView.
     */
    private PostLiveContentViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMainView, @NonNull AppCompatImageView imgDiamond,
            @NonNull LinearLayout llJoinAt, @NonNull LinearLayout llTotalRevenue,
            @NonNull AppCompatTextView txtDateTime, @NonNull AppCompatTextView txtLiveJoinAt,
            @NonNull AppCompatTextView txtLiveTitle, @NonNull AppCompatTextView txtTotalRevenue) {
        this.rootView = rootView;
        this.clMainView = clMainView;
        this.imgDiamond = imgDiamond;
        this.llJoinAt = llJoinAt;
        this.llTotalRevenue = llTotalRevenue;
        this.txtDateTime = txtDateTime;
        this.txtLiveJoinAt = txtLiveJoinAt;
        this.txtLiveTitle = txtLiveTitle;
        this.txtTotalRevenue = txtTotalRevenue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostLiveContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostLiveContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, and attaching is deferred to the explicit addView.
        // That call requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.post_live_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostLiveContentViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // No lookup is made here, so id stays unassigned on this path and this step can never
            // be the cause of a break. A root that is not a ConstraintLayout throws
            // ClassCastException here, before any child is searched.
            ConstraintLayout clMainView = (ConstraintLayout) rootView;

            id = R.id.imgDiamond;
            AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
            if (imgDiamond == null) {
                break missingId;
            }

            id = R.id.llJoinAt;
            LinearLayout llJoinAt = ViewBindings.findChildViewById(rootView, id);
            if (llJoinAt == null) {
                break missingId;
            }

            id = R.id.llTotalRevenue;
            LinearLayout llTotalRevenue = ViewBindings.findChildViewById(rootView, id);
            if (llTotalRevenue == null) {
                break missingId;
            }

            id = R.id.txtDateTime;
            AppCompatTextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtDateTime == null) {
                break missingId;
            }

            id = R.id.txtLiveJoinAt;
            AppCompatTextView txtLiveJoinAt = ViewBindings.findChildViewById(rootView, id);
            if (txtLiveJoinAt == null) {
                break missingId;
            }

            id = R.id.txtLiveTitle;
            AppCompatTextView txtLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtLiveTitle == null) {
                break missingId;
            }

            id = R.id.txtTotalRevenue;
            AppCompatTextView txtTotalRevenue = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalRevenue == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded. Both the first and second arguments
            // refer to the root view.
            return new PostLiveContentViewBinding((ConstraintLayout) rootView, clMainView,
                    imgDiamond, llJoinAt, llTotalRevenue, txtDateTime, txtLiveJoinAt, txtLiveTitle,
                    txtTotalRevenue);
        }
        // id holds the failed lookup. For example, a missing llJoinAt yields a message ending with
        // its id/llJoinAt resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
