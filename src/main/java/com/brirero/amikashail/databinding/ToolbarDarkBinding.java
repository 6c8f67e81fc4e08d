/*
 * Binds the views of the toolbar_dark layout, whose root is a Toolbar, to typed public fields, so
 * callers reach the back image, its shadow button, the title text and the wrapping RelativeLayout
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child and constructs an instance only when all of them are found.
 * Each field is final and points into the single tree returned by getRoot.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import soup.neumorphism.NeumorphImageButton;

/**
 * The type Toolbar dark binding.
 */
public final class ToolbarDarkBinding implements ViewBinding {
    /**
     * The root of the bound tree; the same object is also exposed as toolbar1.
     */
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final NeumorphImageButton imgBackShadow;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final TextView textviewTitle;

    @NonNull
    public final Toolbar toolbar1;

    /**
     * Private, so bind is the only way to build an instance, and every argument comes from a
     * successful lookup.
     */
    private ToolbarDarkBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView imageBack,
            @NonNull NeumorphImageButton imgBackShadow, @NonNull RelativeLayout rlToolbar,
            @NonNull TextView textviewTitle, @NonNull Toolbar toolbar1) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imgBackShadow = imgBackShadow;
        this.rlToolbar = rlToolbar;
        this.textviewTitle = textviewTitle;
        this.toolbar1 = toolbar1;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Inflate toolbar dark binding.
     *
     * @param inflater the inflater
     * @return the toolbar dark binding
     */
    @NonNull
    public static ToolbarDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate toolbar dark binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the toolbar dark binding
     */
    @NonNull
    public static ToolbarDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets attachToRoot false even when attaching, because with true it would
        // return the parent instead of the layout root, and bind needs the root itself. The parent
        // still supplies the root's layout params. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.toolbar_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind toolbar dark binding.
     *
     * @param rootView the root view
     * @return the toolbar dark binding
     */
    @NonNull
    public static ToolbarDarkBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup stores its id before searching, so a break leaves id naming the first view
      // that was not found. Because the checks run in a fixed order, if both image_back and
      // textview_title are absent, only image_back is reported.
      missingId: {
        id = R.id.image_back;
        AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
        if (imageBack == null) {
          break missingId;
        }

        id = R.id.imgBackShadow;
        NeumorphImageButton imgBackShadow = ViewBindings.findChildViewById(rootView, id);
        if (imgBackShadow == null) {
          break missingId;
        }

        id = R.id.rlToolbar;
        RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
        if (rlToolbar == null) {
          break missingId;
        }

        id = R.id.textview_title;
        TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
        if (textviewTitle == null) {
          break missingId;
        }

        // findChildViewById searches only descendants, so the root cannot be found that way and is
        // cast directly; a root that is not a Toolbar throws ClassCastException here.
        Toolbar toolbar1 = (Toolbar) rootView;

        return new ToolbarDarkBinding((Toolbar) rootView, imageBack, imgBackShadow, rlToolbar,
            textviewTitle, toolbar1);
      }
      // Gives a full name such as "com.brirero.amikashail:id/image_back" for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
