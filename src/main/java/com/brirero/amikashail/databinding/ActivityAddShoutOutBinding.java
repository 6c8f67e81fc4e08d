/*
 * Holds typed references to the six required views of the activity_add_shout_out layout, including
 * a NeumorphCardView from the soup.neumorphism library, with a LinearLayout root. inflate builds
 * the layout detached, optionally adds it to the parent, then calls bind, which finds each child
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import soup.neumorphism.NeumorphCardView;

public final class ActivityAddShoutOutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbPublicShoutOut;

    @NonNull
    public final AppCompatCheckBox cbTermsAndCondition;

    @NonNull
    public final AppCompatEditText edtYourMessage;

    @NonNull
    public final NeumorphCardView llRequestVideo;

    @NonNull
    public final AppCompatTextView txtGemsCountVideo;

    @NonNull
    public final AppCompatTextView txtUpdateTime;

    /**
     * Reached only from bind, after every child has been found.
     */
    private ActivityAddShoutOutBinding(@NonNull LinearLayout rootView,
                                       @NonNull AppCompatCheckBox cbPublicShoutOut,
                                       @NonNull AppCompatCheckBox cbTermsAndCondition,
                                       @NonNull AppCompatEditText edtYourMessage,
                                       @NonNull NeumorphCardView llRequestVideo,
                                       @NonNull AppCompatTextView txtGemsCountVideo,
                                       @NonNull AppCompatTextView txtUpdateTime) {
        this.rootView = rootView;
        this.cbPublicShoutOut = cbPublicShoutOut;
        this.cbTermsAndCondition = cbTermsAndCondition;
        this.edtYourMessage = edtYourMessage;
        this.llRequestVideo = llRequestVideo;
        this.txtGemsCountVideo = txtGemsCountVideo;
        this.txtUpdateTime = txtUpdateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddShoutOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddShoutOutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated detached so bind receives the layout root; with attach set to true, inflate
        // would return the parent instead.
        View root = inflater.inflate(R.layout.activity_add_shout_out, parent, false);
        // A null parent with attachToParent true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddShoutOutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the last lookup, so a break from this block leaves the missing view's id for
        // the message below.
        missingId: {
            id = R.id.cbPublicShoutOut;
            AppCompatCheckBox cbPublicShoutOut = ViewBindings.findChildViewById(rootView, id);
            if (cbPublicShoutOut == null) {
                break missingId;
            }
            id = R.id.cbTermsAndCondition;
            AppCompatCheckBox cbTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
            if (cbTermsAndCondition == null) {
                break missingId;
            }
            id = R.id.edtYourMessage;
            AppCompatEditText edtYourMessage = ViewBindings.findChildViewById(rootView, id);
            if (edtYourMessage == null) {
                break missingId;
            }
            id = R.id.llRequestVideo;
            NeumorphCardView llRequestVideo = ViewBindings.findChildViewById(rootView, id);
            if (llRequestVideo == null) {
                break missingId;
            }
            id = R.id.txtGemsCountVideo;
            AppCompatTextView txtGemsCountVideo = ViewBindings.findChildViewById(rootView, id);
            if (txtGemsCountVideo == null) {
                break missingId;
            }
            id = R.id.txtUpdateTime;
            AppCompatTextView txtUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtUpdateTime == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityAddShoutOutBinding((LinearLayout) rootView, cbPublicShoutOut, cbTermsAndCondition,
                    edtYourMessage, llRequestVideo, txtGemsCountVideo, txtUpdateTime);
        }
        // The message carries the full resource name, such as the package:id/txtUpdateTime form
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
