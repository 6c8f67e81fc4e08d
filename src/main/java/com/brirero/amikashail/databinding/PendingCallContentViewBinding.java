/*
 * Ties the pending_call_content_view layout, whose root is a CardView, to an object that exposes
 * seven of its child views as final public fields. Both inflate methods inflate that layout and
 * pass the result to bind. Callers can also call bind on a root they already hold. bind checks the
 * children one at a time in declaration order. It builds the object only if all seven are present,
 * and otherwise throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class PendingCallContentViewBinding implements ViewBinding {
    /**
     * This field is private. getRoot returns it typed as a CardView, so callers can use card
     * methods without casting.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout cardCallCompleted;

    @NonNull
    public final LinearLayout cardCallSchedule;

    @NonNull
    public final Group groupView;

    @NonNull
    public final AppCompatImageView imgVideoCall;

    @NonNull
    public final AppCompatTextView txtRequestedTime;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final AppCompatTextView txtUpdateCallSchedule;

    /**
     * The constructor is reachable only through bind, which passes it nothing but non-null
     * lookups. It just stores the references and does no checking of its own.
     */
    private PendingCallContentViewBinding(@NonNull CardView rootView,
            @NonNull LinearLayout cardCallCompleted, @NonNull LinearLayout cardCallSchedule,
            @NonNull Group groupView, @NonNull AppCompatImageView imgVideoCall,
            @NonNull AppCompatTextView txtRequestedTime, @NonNull AppCompatTextView txtTitle,
            @NonNull AppCompatTextView txtUpdateCallSchedule) {
        this.rootView = rootView;
        this.cardCallCompleted = cardCallCompleted;
        this.cardCallSchedule = cardCallSchedule;
        this.groupView = groupView;
        this.imgVideoCall = imgVideoCall;
        this.txtRequestedTime = txtRequestedTime;
        this.txtTitle = txtTitle;
        this.txtUpdateCallSchedule = txtUpdateCallSchedule;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PendingCallContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is neither given layout params from a container nor attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PendingCallContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create suitable layout params. Attaching is done by hand with
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pending_call_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PendingCallContentViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before looking it up, so a break always leaves the failing id in
        // place. For example, if cardCallSchedule is found but groupView is not, id ends as
        // R.id.groupView and the later lookups never run.
        missingId: {
            id = R.id.cardCallCompleted;
            LinearLayout cardCallCompleted = ViewBindings.findChildViewById(rootView, id);
            if (cardCallCompleted == null) {
                break missingId;
            }

            id = R.id.cardCallSchedule;
            LinearLayout cardCallSchedule = ViewBindings.findChildViewById(rootView, id);
            if (cardCallSchedule == null) {
                break missingId;
            }

            id = R.id.groupView;
            Group groupView = ViewBindings.findChildViewById(rootView, id);
            if (groupView == null) {
                break missingId;
            }

            id = R.id.imgVideoCall;
            AppCompatImageView imgVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (imgVideoCall == null) {
                break missingId;
            }

            id = R.id.txtRequestedTime;
            AppCompatTextView txtRequestedTime = ViewBindings.findChildViewById(rootView, id);
            if (txtRequestedTime == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtUpdateCallSchedule;
            AppCompatTextView txtUpdateCallSchedule = ViewBindings.findChildViewById(rootView, id);
            if (txtUpdateCallSchedule == null) {
                break missingId;
            }

            // The cast to CardView throws ClassCastException if bind was given a root of another
            // type, even when all seven children were found under it.
            return new PendingCallContentViewBinding((CardView) rootView, cardCallCompleted,
                    cardCallSchedule, groupView, imgVideoCall, txtRequestedTime, txtTitle,
                    txtUpdateCallSchedule);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
