/*
 * Holds typed references to the views of the activity_add_shop layout, whose root is a
 * LinearLayout. inflate builds the hierarchy without attaching it, adds it to the parent only on
 * request, then passes it to bind. bind looks up each required child by id, in declaration order,
 * and the first one missing aborts the whole lookup with a NullPointerException naming that
 * resource. The toolbar child is wrapped in its own ToolbarCustomBinding rather than kept as a
 * plain view.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ActivityAddShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnBuyNow;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatEditText edtEmailId;

    @NonNull
    public final AppCompatEditText edtMobile;

    @NonNull
    public final AppCompatEditText edtUserName;

    @NonNull
    public final AppCompatImageView imgDiamond;

    @NonNull
    public final AppCompatImageView imgShop;

    @NonNull
    public final AppCompatImageView imgVehicle;

    @NonNull
    public final LinearLayout llFormView;

    @NonNull
    public final LinearLayout llGemsView;

    @NonNull
    public final ToolbarCustomBinding toolbar;

    @NonNull
    public final AppCompatTextView txtDesc;

    @NonNull
    public final AppCompatTextView txtDesc1;

    @NonNull
    public final AppCompatTextView txtItemGemsCount;

    @NonNull
    public final AppCompatTextView txtItemName;

    @NonNull
    public final AppCompatTextView txtTermsAndConditions;

    private ActivityAddShopBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnBuyNow,
                                   @NonNull CardView cardView, @NonNull AppCompatEditText edtEmailId,
                                   @NonNull AppCompatEditText edtMobile, @NonNull AppCompatEditText edtUserName,
                                   @NonNull AppCompatImageView imgDiamond, @NonNull AppCompatImageView imgShop,
                                   @NonNull AppCompatImageView imgVehicle, @NonNull LinearLayout llFormView,
                                   @NonNull LinearLayout llGemsView, @NonNull ToolbarCustomBinding toolbar,
                                   @NonNull AppCompatTextView txtDesc, @NonNull AppCompatTextView txtDesc1,
                                   @NonNull AppCompatTextView txtItemGemsCount, @NonNull AppCompatTextView txtItemName,
                                   @NonNull AppCompatTextView txtTermsAndConditions) {
        this.rootView = rootView;
        this.btnBuyNow = btnBuyNow;
        this.cardView = cardView;
        this.edtEmailId = edtEmailId;
        this.edtMobile = edtMobile;
        this.edtUserName = edtUserName;
        this.imgDiamond = imgDiamond;
        this.imgShop = imgShop;
        this.imgVehicle = imgVehicle;
        this.llFormView = llFormView;
        this.llGemsView = llGemsView;
        this.toolbar = toolbar;
        this.txtDesc = txtDesc;
        this.txtDesc1 = txtDesc1;
        this.txtItemGemsCount = txtItemGemsCount;
        this.txtItemName = txtItemName;
        this.txtTermsAndConditions = txtTermsAndConditions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Always inflates detached: with attach set to true, inflate would return the parent
        // instead of the layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.activity_add_shop, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddShopBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after the labeled block it names exactly the view
        // that was missing.
        int id;
        // Each failed lookup breaks out of this block to the throw below; reaching its end means
        // all sixteen children were found.
        missingId: {
            id = R.id.btnBuyNow;
            AppCompatButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyNow == null) {
                break missingId;
            }
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.edtEmailId;
            AppCompatEditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
            if (edtEmailId == null) {
                break missingId;
            }
            id = R.id.edtMobile;
            AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
            if (edtMobile == null) {
                break missingId;
            }
            id = R.id.edtUserName;
            AppCompatEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
            if (edtUserName == null) {
                break missingId;
            }
            id = R.id.imgDiamond;
            AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
            if (imgDiamond == null) {
                break missingId;
            }
            id = R.id.imgShop;
            AppCompatImageView imgShop = ViewBindings.findChildViewById(rootView, id);
            if (imgShop == null) {
                break missingId;
            }
            id = R.id.imgVehicle;
            AppCompatImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
            if (imgVehicle == null) {
                break missingId;
            }
            id = R.id.llFormView;
            LinearLayout llFormView = ViewBindings.findChildViewById(rootView, id);
            if (llFormView == null) {
                break missingId;
            }
            id = R.id.llGemsView;
            LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
            if (llGemsView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar's own children are checked inside ToolbarCustomBinding.bind, which fails
            // there if any is missing.
            ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

            id = R.id.txtDesc;
            AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc == null) {
                break missingId;
            }
            id = R.id.txtDesc1;
            AppCompatTextView txtDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc1 == null) {
                break missingId;
            }
            id = R.id.txtItemGemsCount;
            AppCompatTextView txtItemGemsCount = ViewBindings.findChildViewById(rootView, id);
            if (txtItemGemsCount == null) {
                break missingId;
            }
            id = R.id.txtItemName;
            AppCompatTextView txtItemName = ViewBindings.findChildViewById(rootView, id);
            if (txtItemName == null) {
                break missingId;
            }
            id = R.id.txtTermsAndConditions;
            AppCompatTextView txtTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (txtTermsAndConditions == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityAddShopBinding((LinearLayout) rootView, btnBuyNow, cardView, edtEmailId, edtMobile,
                    edtUserName, imgDiamond, imgShop, imgVehicle, llFormView, llGemsView, binding_toolbar, txtDesc,
                    txtDesc1, txtItemGemsCount, txtItemName, txtTermsAndConditions);
        }
        // Example: if txtDesc is absent, getResourceName gives the package:id/txtDesc form and the
        // message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
