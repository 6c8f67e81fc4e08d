/*
 * Binds the video_content_view layout, rooted in a ConstraintLayout, to eighteen typed child
 * fields. They cover the latest image and its container, the like and comment controls with their
 * counts, the profile image, the purchase and lock indicators, several text views and a divider.
 * Control flows from either inflate overload into bind, which resolves each child id in turn and
 * only then calls the private constructor. A missing child stops binding at once with a
 * NullPointerException, so a caller never receives a partly bound instance. All fields are final
 * and stay tied to the one tree returned by getRoot.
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

/**
 * The type Video content view binding.
 */
public final class VideoContentViewBinding implements ViewBinding {
    /**
     * The layout root; it is not looked up by id but taken as the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout cardLatest;

    @NonNull
    public final AppCompatImageView imgComment;

    /**
     * Typed as ShapeableImageView, so bind requires the view with this id to be of that Material
     * class and not just any image view.
     */
    @NonNull
    public final ShapeableImageView imgLatest;

    @NonNull
    public final AppCompatImageView imgLike;

    @NonNull
    public final AppCompatImageView imgPlay;

    /**
     * Typed as CircleImageView from an external library; a view with this id of any other class
     * fails the cast in bind.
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
     * Required like every other field, so a layout variant without the divider cannot be bound.
     */
    @NonNull
    public final MaterialDivider viewDivider;

    /**
     * Private and taking all eighteen children as arguments, so an instance exists only after bind
     * has found every one of them.
     */
    private VideoContentViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout cardLatest, @NonNull AppCompatImageView imgComment,
            @NonNull ShapeableImageView imgLatest, @NonNull AppCompatImageView imgLike,
            @NonNull AppCompatImageView imgPlay, @NonNull CircleImageView imgProfile,
            @NonNull AppCompatImageView imgPurchaseIcon, @NonNull RelativeLayout llCommentView,
            @NonNull RelativeLayout llLikeView, @NonNull LinearLayout llLockedView,
            @NonNull AppCompatTextView txtAppName, @NonNull AppCompatTextView txtCommentCount,
            @NonNull AppCompatTextView txtDummyText, @NonNull AppCompatTextView txtImageName,
            @NonNull AppCompatTextView txtLikeCount, @NonNull AppCompatTextView txtLocked,
            @NonNull AppCompatTextView txtUnlockGemsCount, @NonNull MaterialDivider viewDivider) {
        this.rootView = rootView;
        this.cardLatest = cardLatest;
        this.imgComment = imgComment;
        this.imgLatest = imgLatest;
        this.imgLike = imgLike;
        this.imgPlay = imgPlay;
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

    /**
     * Inflate video content view binding.
     *
     * @param inflater the inflater
     * @return the video content view binding
     */
    @NonNull
    public static VideoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller decides later where getRoot is
        // placed.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate video content view binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the video content view binding
     */
    @NonNull
    public static VideoContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, because with attachToRoot true it returns the parent
        // instead of the new root, which bind would then search and cast. Attaching is done
        // separately below, and with attachToParent true a null parent fails at addView.
        View root = inflater.inflate(R.layout.video_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind video content view binding.
     *
     * @param rootView the root view
     * @return the video content view binding
     */
    @NonNull
    public static VideoContentViewBinding bind(@NonNull View rootView) {
      // Holds the id of the lookup in progress; it is read only after a break, to name the missing
      // view.
      int id;
      // A labeled block sends every null result to the single throw after the block, and the
      // return inside it is reached only if all eighteen lookups succeed.
      missingId: {
        id = R.id.cardLatest;
        // findChildViewById returns null when the root has no descendant with this id, including
        // when the root is not a ViewGroup at all. A view with this id of a different type instead
        // throws ClassCastException at this assignment.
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

        id = R.id.imgPlay;
        AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
        if (imgPlay == null) {
          break missingId;
        }

        id = R.id.imgProfile;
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

        // Lookups run in field order, so with llCommentView present but llLikeView and txtAppName
        // both absent, the error names llLikeView.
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

        // The cast to ConstraintLayout happens only after every child is found, so a root of the
        // wrong type that also lacks children reports the missing child first. With all children
        // present, such a root throws ClassCastException.
        return new VideoContentViewBinding((ConstraintLayout) rootView, cardLatest, imgComment,
            imgLatest, imgLike, imgPlay, imgProfile, imgPurchaseIcon, llCommentView, llLikeView,
            llLockedView, txtAppName, txtCommentCount, txtDummyText, txtImageName, txtLikeCount,
            txtLocked, txtUnlockGemsCount, viewDivider);
      }
      // The exception message is the resource name, for example
      // "com.brirero.amikashail:id/viewDivider" when only the divider is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
