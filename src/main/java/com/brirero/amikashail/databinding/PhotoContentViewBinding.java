/*
 * Ties the photo_content_view layout, whose root is a ConstraintLayout, to an object exposing
 * seventeen of its child views as final public fields. Both inflate methods inflate the layout and
 * then call bind, and bind can also be used on a root that has already been inflated. bind looks
 * up the children in the order the fields are declared. It creates the object only when every
 * lookup succeeds, and otherwise throws a NullPointerException naming the first id it could not
 * find. The field types include AndroidX, Material and de.hdodenhof view classes, and each lookup
 * must match the declared class.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PhotoContentViewBinding implements ViewBinding {
    /**
     * The layout root is kept private and returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout cardLatest;

    @NonNull
    public final AppCompatImageView imgComment;

    @NonNull
    public final ShapeableImageView imgLatest;

    @NonNull
    public final AppCompatImageView imgLike;

    /**
     * This field is typed as the de.hdodenhof CircleImageView, so the view under imgProfile in the
     * layout must be that class or a subclass for bind to succeed.
     */
    @NonNull
    public final CircleImageView imgProfile;

    @NonNull
    public final AppCompatImageView imgPurchaseIcon;

    @NonNull
    public final RelativeLayout llCommentView;

    @NonNull
    public final RelativeLayout llLikeView;

    @NonNull
    public final LinearLayout llLockedView;

    @NonNull
    public final AppCompatTextView txtAppName;

    @NonNull
    public final AppCompatTextView txtCommentCount;

    @NonNull
    public final AppCompatTextView txtDummyText;

    @NonNull
    public final AppCompatTextView txtImageName;

    @NonNull
    public final AppCompatTextView txtLikeCount;

    @NonNull
    public final AppCompatTextView txtLocked;

    @NonNull
    public final AppCompatTextView txtUnlockGemsCount;

    /**
     * This field is a Material divider. Its lookup is the last one in bind, so a layout lacking it
     * fails only after all sixteen earlier lookups have passed.
     */
    @NonNull
    public final MaterialDivider viewDivider;

    /**
     * Every argument comes from a successful lookup in bind, so the constructor can store the
     * references without checks. The order of the parameters matches the order of the lookups.
     */
    private PhotoContentViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout cardLatest, @NonNull AppCompatImageView imgComment,
            @NonNull ShapeableImageView imgLatest, @NonNull AppCompatImageView imgLike,
            @NonNull CircleImageView imgProfile, @NonNull AppCompatImageView imgPurchaseIcon,
            @NonNull RelativeLayout llCommentView, @NonNull RelativeLayout llLikeView,
            @NonNull LinearLayout llLockedView, @NonNull AppCompatTextView txtAppName,
            @NonNull AppCompatTextView txtCommentCount, @NonNull AppCompatTextView txtDummyText,
            @NonNull AppCompatTextView txtImageName, @NonNull AppCompatTextView txtLikeCount,
            @NonNull AppCompatTextView txtLocked, @NonNull AppCompatTextView txtUnlockGemsCount,
            @NonNull MaterialDivider viewDivider) {
        this.rootView = rootView;
        this.cardLatest = cardLatest;
        this.imgComment = imgComment;
        this.imgLatest = imgLatest;
        this.imgLike = imgLike;
        this.imgProfile = imgProfile;
        this.imgPurchaseIcon = imgPurchaseIcon;
        this.llCommentView = llCommentView;
        this.llLikeView = llLikeView;
        this.llLockedView = llLockedView;
        this.txtAppName = txtAppName;
        this.txtCommentCount = txtCommentCount;
        this.txtDummyText = txtDummyText;
        this.txtImageName = txtImageName;
        this.txtLikeCount = txtLikeCount;
        this.txtLocked = txtLocked;
        this.txtUnlockGemsCount = txtUnlockGemsCount;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached and has no container layout params. The caller must add getRoot
        // to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, while false stops the inflater from
        // attaching it. The explicit addView then attaches it only when asked, and that call fails
        // if parent is null.
        View root = inflater.inflate(R.layout.photo_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoContentViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break out of this labelled block skips the return and falls through to the throw
        // below, carrying the id of the lookup that failed.
        missingId: {
            id = R.id.cardLatest;
            // findChildViewById searches below the given root for a view with this id and returns
            // null when none is found. The null check right after each call relies on that.
            LinearLayout cardLatest = ViewBindings.findChildViewById(rootView, id);
            if (cardLatest == null) {
                break missingId;
            }

            id = R.id.imgComment;
            AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
            if (imgComment == null) {
                break missingId;
            }

            id = R.id.imgLatest;
            ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
            if (imgLatest == null) {
                break missingId;
            }

            id = R.id.imgLike;
            AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
            if (imgLike == null) {
                break missingId;
            }

            id = R.id.imgProfile;
            // findChildViewById is generic, so the cast to the declared type happens on
            // assignment. A view with the right id but the wrong class throws ClassCastException
            // here rather than reaching the null check.
            CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.imgPurchaseIcon;
            AppCompatImageView imgPurchaseIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgPurchaseIcon == null) {
                break missingId;
            }

            id = R.id.llCommentView;
            RelativeLayout llCommentView = ViewBindings.findChildViewById(rootView, id);
            if (llCommentView == null) {
                break missingId;
            }

            id = R.id.llLikeView;
            RelativeLayout llLikeView = ViewBindings.findChildViewById(rootView, id);
            if (llLikeView == null) {
                break missingId;
            }

            id = R.id.llLockedView;
            LinearLayout llLockedView = ViewBindings.findChildViewById(rootView, id);
            if (llLockedView == null) {
                break missingId;
            }

            id = R.id.txtAppName;
            AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
            if (txtAppName == null) {
                break missingId;
            }

            id = R.id.txtCommentCount;
            AppCompatTextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCommentCount == null) {
                break missingId;
            }

            id = R.id.txtDummyText;
            AppCompatTextView txtDummyText = ViewBindings.findChildViewById(rootView, id);
            if (txtDummyText == null) {
                break missingId;
            }

            id = R.id.txtImageName;
            AppCompatTextView txtImageName = ViewBindings.findChildViewById(rootView, id);
            if (txtImageName == null) {
                break missingId;
            }

            id = R.id.txtLikeCount;
            AppCompatTextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (txtLikeCount == null) {
                break missingId;
            }

            id = R.id.txtLocked;
            AppCompatTextView txtLocked = ViewBindings.findChildViewById(rootView, id);
            if (txtLocked == null) {
                break missingId;
            }

            id = R.id.txtUnlockGemsCount;
            AppCompatTextView txtUnlockGemsCount = ViewBindings.findChildViewById(rootView, id);
            if (txtUnlockGemsCount == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // This line is reached only when all seventeen lookups returned views. The root must
            // also be a ConstraintLayout, or the cast throws ClassCastException.
            return new PhotoContentViewBinding((ConstraintLayout) rootView, cardLatest, imgComment,
                    imgLatest, imgLike, imgProfile, imgPurchaseIcon, llCommentView, llLikeView,
                    llLockedView, txtAppName, txtCommentCount, txtDummyText, txtImageName,
                    txtLikeCount, txtLocked, txtUnlockGemsCount, viewDivider);
        }
        // For example, if txtLocked is missing, id is R.id.txtLocked at this point.
        // getResourceName gives its package:type/entry name, and the exception reads "Missing
        // required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
