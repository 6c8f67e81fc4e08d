/*
 * Binds the top_video_content_view layout, rooted in a ConstraintLayout, to typed fields for the
 * latest image, the purchase and play icons, two LinearLayout containers and the locked text.
 * inflate creates the tree from the layout and passes its root to bind, and bind can also be
 * called directly on a view inflated elsewhere. bind checks six required children in a fixed order
 * and returns an instance only when all of them exist. Otherwise it throws a NullPointerException
 * naming the first one missing.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The type Top video content view binding.
 */
public final class TopVideoContentViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView imgLatest;

    @NonNull
    public final AppCompatImageView imgPurchaseIcon;

    @NonNull
    public final AppCompatImageView imgVideoPlay;

    @NonNull
    public final LinearLayout llImageLatest;

    @NonNull
    public final LinearLayout llLockedView;

    @NonNull
    public final AppCompatTextView txtLocked;

    /**
     * Reachable only through bind, so every field refers to a view found in the same tree.
     */
    private TopVideoContentViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imgLatest, @NonNull AppCompatImageView imgPurchaseIcon,
            @NonNull AppCompatImageView imgVideoPlay, @NonNull LinearLayout llImageLatest,
            @NonNull LinearLayout llLockedView, @NonNull AppCompatTextView txtLocked) {
        this.rootView = rootView;
        this.imgLatest = imgLatest;
        this.imgPurchaseIcon = imgPurchaseIcon;
        this.imgVideoPlay = imgVideoPlay;
        this.llImageLatest = llImageLatest;
        this.llLockedView = llLockedView;
        this.txtLocked = txtLocked;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate top video content view binding.
     *
     * @param inflater the inflater
     * @return the top video content view binding
     */
    @NonNull
    public static TopVideoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and attachToParent
        // must stay false because there is nothing to add the root to.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate top video content view binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the top video content view binding
     */
    @NonNull
    public static TopVideoContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here and the view is added by hand afterwards, because with true
        // the inflater would return parent, and bind would then search the parent and cast it to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.top_video_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind top video content view binding.
     *
     * @param rootView the root view
     * @return the top video content view binding
     */
    @NonNull
    public static TopVideoContentViewBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.imgLatest;
        // The generic result is cast to ShapeableImageView at this assignment, so a view with this
        // id of another type throws ClassCastException instead of breaking out.
        ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
        if (imgLatest == null) {
          break missingId;
        }

        id = R.id.imgPurchaseIcon;
        AppCompatImageView imgPurchaseIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgPurchaseIcon == null) {
          break missingId;
        }

        id = R.id.imgVideoPlay;
        AppCompatImageView imgVideoPlay = ViewBindings.findChildViewById(rootView, id);
        if (imgVideoPlay == null) {
          break missingId;
        }

        id = R.id.llImageLatest;
        LinearLayout llImageLatest = ViewBindings.findChildViewById(rootView, id);
        if (llImageLatest == null) {
          break missingId;
        }

        id = R.id.llLockedView;
        LinearLayout llLockedView = ViewBindings.findChildViewById(rootView, id);
        if (llLockedView == null) {
          break missingId;
        }

        id = R.id.txtLocked;
        AppCompatTextView txtLocked = ViewBindings.findChildViewById(rootView, id);
        if (txtLocked == null) {
          break missingId;
        }

        return new TopVideoContentViewBinding((ConstraintLayout) rootView, imgLatest,
            imgPurchaseIcon, imgVideoPlay, llImageLatest, llLockedView, txtLocked);
      }
      // If imgLatest exists but imgPurchaseIcon does not, the block ends with id still set to
      // R.id.imgPurchaseIcon, so that is the name looked up here.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
