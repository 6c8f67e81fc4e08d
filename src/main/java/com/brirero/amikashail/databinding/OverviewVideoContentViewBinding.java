/*
 * Ties the overview_video_content_view layout, whose root is a LinearLayout, to an object that
 * exposes its child views as final public fields. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or hand an already inflated root straight to
 * bind. bind looks up each required child in a fixed order and builds the object only when every
 * lookup succeeds. The first failed lookup stops the process and becomes a NullPointerException
 * that names the missing resource. The object holds no state beyond the view references set once
 * in its private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class OverviewVideoContentViewBinding implements ViewBinding {
    /**
     * The inflated root stays private and is handed out by getRoot, which returns it typed as a
     * LinearLayout rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cardLatest;

    @NonNull
    public final CardView cardLatest1;

    @NonNull
    public final AppCompatImageView imgDiamond;

    @NonNull
    public final ShapeableImageView imgLatest;

    @NonNull
    public final LinearLayout llGemsView;

    @NonNull
    public final AppCompatTextView txtItemGemsCount;

    @NonNull
    public final AppCompatTextView txtVideoName;

    @NonNull
    public final View view;

    /**
     * Only bind calls this constructor, and only after every lookup has returned non-null, so each
     * field it sets stays non-null for the life of the binding.
     */
    private OverviewVideoContentViewBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cardLatest, @NonNull CardView cardLatest1,
            @NonNull AppCompatImageView imgDiamond, @NonNull ShapeableImageView imgLatest,
            @NonNull LinearLayout llGemsView, @NonNull AppCompatTextView txtItemGemsCount,
            @NonNull AppCompatTextView txtVideoName, @NonNull View view) {
        this.rootView = rootView;
        this.cardLatest = cardLatest;
        this.cardLatest1 = cardLatest1;
        this.imgDiamond = imgDiamond;
        this.imgLatest = imgLatest;
        this.llGemsView = llGemsView;
        this.txtItemGemsCount = txtItemGemsCount;
        this.txtVideoName = txtVideoName;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewVideoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewVideoContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that suit it, while false keeps the
        // root detached so this call returns the layout's own root. Attaching happens explicitly
        // below. When attachToParent is true, parent must be non-null because addView is called on
        // it.
        View root = inflater.inflate(R.layout.overview_video_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverviewVideoContentViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cardLatest;
            ConstraintLayout cardLatest = ViewBindings.findChildViewById(rootView.findViewById(id), id);
            if (cardLatest == null) {
                break missingId;
            }

            id = R.id.cardLatest;
            CardView cardLatest1 = ViewBindings.findChildViewById(rootView, id);
            if (cardLatest1 == null) {
                break missingId;
            }

            id = R.id.imgDiamond;
            AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
            if (imgDiamond == null) {
                break missingId;
            }

            id = R.id.imgLatest;
            ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
            if (imgLatest == null) {
                break missingId;
            }

            id = R.id.llGemsView;
            LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
            if (llGemsView == null) {
                break missingId;
            }

            id = R.id.txtItemGemsCount;
            AppCompatTextView txtItemGemsCount = ViewBindings.findChildViewById(rootView, id);
            if (txtItemGemsCount == null) {
                break missingId;
            }

            id = R.id.txtVideoName;
            AppCompatTextView txtVideoName = ViewBindings.findChildViewById(rootView, id);
            if (txtVideoName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // This line is reached only when all eight lookups succeeded. The cast requires the
            // root given to bind to be a LinearLayout and throws ClassCastException otherwise.
            return new OverviewVideoContentViewBinding((LinearLayout) rootView, cardLatest,
                    cardLatest1, imgDiamond, imgLatest, llGemsView, txtItemGemsCount, txtVideoName,
                    view);
        }
        // Here id still holds the id whose lookup failed. For example, if txtVideoName is absent,
        // getResourceName returns a name in package:type/entry form ending in id/txtVideoName, and
        // that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
