/*
 * Binds the wallet_content_view layout, rooted in a ConstraintLayout, to typed fields for an icon,
 * a circular purchase image, date, title and two gems text views, and a background view. The
 * inflate overloads create the tree and defer to bind, which walks the required ids in order and
 * constructs the instance only after all seven are found. A missing id ends binding with a
 * NullPointerException naming that id. A root that is not a ConstraintLayout ends it with a
 * ClassCastException.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type Wallet content view binding.
 */
public final class WalletContentViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final CircleImageView imgPurchaseContent;

    @NonNull
    public final AppCompatTextView txtDate;

    @NonNull
    public final AppCompatTextView txtGemsCount;

    @NonNull
    public final AppCompatTextView txtGemsTransaction;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Typed as plain View, so any view carrying this id satisfies the lookup, unlike the other
     * fields, which require a specific class.
     */
    @NonNull
    public final View viewBackground;

    /**
     * Only bind calls this, passing the views it found in the same tree.
     */
    private WalletContentViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgIcon, @NonNull CircleImageView imgPurchaseContent,
            @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtGemsCount,
            @NonNull AppCompatTextView txtGemsTransaction, @NonNull AppCompatTextView txtTitle,
            @NonNull View viewBackground) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.imgPurchaseContent = imgPurchaseContent;
        this.txtDate = txtDate;
        this.txtGemsCount = txtGemsCount;
        this.txtGemsTransaction = txtGemsTransaction;
        this.txtTitle = txtTitle;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate wallet content view binding.
     *
     * @param inflater the inflater
     * @return the wallet content view binding
     */
    @NonNull
    public static WalletContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is returned unattached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate wallet content view binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the wallet content view binding
     */
    @NonNull
    public static WalletContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root that bind
        // expects; with true the inflater would return parent. The parent argument still shapes
        // the root's layout params, and when attachToParent is true it must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.wallet_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind wallet content view binding.
     *
     * @param rootView the root view
     * @return the wallet content view binding
     */
    @NonNull
    public static WalletContentViewBinding bind(@NonNull View rootView) {
      int id;
      // id is overwritten before every lookup, so after a break it holds the one that failed. When
      // several views are absent, the order of the lookups decides which name is reported.
      missingId: {
        id = R.id.imgIcon;
        AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgIcon == null) {
          break missingId;
        }

        id = R.id.imgPurchaseContent;
        CircleImageView imgPurchaseContent = ViewBindings.findChildViewById(rootView, id);
        if (imgPurchaseContent == null) {
          break missingId;
        }

        id = R.id.txtDate;
        AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
        if (txtDate == null) {
          break missingId;
        }

        id = R.id.txtGemsCount;
        AppCompatTextView txtGemsCount = ViewBindings.findChildViewById(rootView, id);
        if (txtGemsCount == null) {
          break missingId;
        }

        id = R.id.txtGemsTransaction;
        AppCompatTextView txtGemsTransaction = ViewBindings.findChildViewById(rootView, id);
        if (txtGemsTransaction == null) {
          break missingId;
        }

        id = R.id.txtTitle;
        AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
          break missingId;
        }

        id = R.id.viewBackground;
        // Because the target type is View, this step fails only when the id is absent, never on a
        // type mismatch.
        View viewBackground = ViewBindings.findChildViewById(rootView, id);
        if (viewBackground == null) {
          break missingId;
        }

        return new WalletContentViewBinding((ConstraintLayout) rootView, imgIcon, imgPurchaseContent,
            txtDate, txtGemsCount, txtGemsTransaction, txtTitle, viewBackground);
      }
      // For example, "com.brirero.amikashail:id/txtGemsCount" when that view is the first missing
      // one.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
