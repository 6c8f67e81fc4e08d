package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

/**
 * The type User content view binding.
 */
public final class UserContentViewBinding implements ViewBinding {
    /**
     * Root of user_content_view. bind requires it to be a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout llUserView;

    @NonNull
    public final AppCompatTextView txtUserEmail;

    @NonNull
    public final AppCompatTextView txtUserName;

    @NonNull
    public final AppCompatTextView txtUserNumber;

    private UserContentViewBinding(@NonNull CardView rootView, @NonNull LinearLayout llUserView,
            @NonNull AppCompatTextView txtUserEmail, @NonNull AppCompatTextView txtUserName,
            @NonNull AppCompatTextView txtUserNumber) {
        this.rootView = rootView;
        this.llUserView = llUserView;
        this.txtUserEmail = txtUserEmail;
        this.txtUserName = txtUserName;
        this.txtUserNumber = txtUserNumber;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflate user content view binding.
     *
     * @param inflater the inflater
     * @return the user content view binding
     */
    @NonNull
    public static UserContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params come only from the layout itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate user content view binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the user content view binding
     */
    @NonNull
    public static UserContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view; attachment is decided only by
        // attachToParent.
        View root = inflater.inflate(R.layout.user_content_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind user content view binding.
     *
     * @param rootView the root view
     * @return the user content view binding
     */
    @NonNull
    public static UserContentViewBinding bind(@NonNull View rootView) {
      int id;
      // The block is left either by the return or by a break. After a break, id names the view
      // that was not found.
      missingId: {
        // Lookups stop at the first failure, so later views are never searched once one is
        // missing.
        id = R.id.llUserView;
        LinearLayout llUserView = ViewBindings.findChildViewById(rootView, id);
        if (llUserView == null) {
          break missingId;
        }

        id = R.id.txtUserEmail;
        AppCompatTextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
        if (txtUserEmail == null) {
          break missingId;
        }

        id = R.id.txtUserName;
        AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
        if (txtUserName == null) {
          break missingId;
        }

        id = R.id.txtUserNumber;
        AppCompatTextView txtUserNumber = ViewBindings.findChildViewById(rootView, id);
        if (txtUserNumber == null) {
          break missingId;
        }

        // A root that is not a CardView fails here with ClassCastException.
        return new UserContentViewBinding((CardView) rootView, llUserView, txtUserEmail, txtUserName,
            txtUserNumber);
      }
      // For example, "com.brirero.amikashail:id/txtUserNumber" when only that view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
