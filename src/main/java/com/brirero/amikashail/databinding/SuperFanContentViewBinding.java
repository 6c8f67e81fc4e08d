/*
 * Binds the super_fan_content_view layout, whose root is a LinearLayout, to typed fields. The
 * fields cover two image views, a container, three text views and the root itself. inflate creates
 * the tree and hands it to bind, which looks up the children in declaration order. If any child is
 * absent, bind throws with the first missing id's name. The root is exposed twice, through getRoot
 * and as llMainView, and both are the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SuperFanContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llGemsView;

  /**
   * This is the same object as rootView: bind assigns the cast root here instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final AppCompatTextView txtIndexNumber;

  @NonNull
  public final AppCompatTextView txtItemGemsCount;

  @NonNull
  public final AppCompatTextView txtUserName;

  private SuperFanContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDiamond, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout llGemsView, @NonNull LinearLayout llMainView,
      @NonNull AppCompatTextView txtIndexNumber, @NonNull AppCompatTextView txtItemGemsCount,
      @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.imgDiamond = imgDiamond;
    this.imgProfile = imgProfile;
    this.llGemsView = llGemsView;
    this.llMainView = llMainView;
    this.txtIndexNumber = txtIndexNumber;
    this.txtItemGemsCount = txtItemGemsCount;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperFanContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperFanContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the returned view is this layout's root and parent only shapes
    // its layout params. attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.super_fan_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperFanContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw with id naming that view. Only a full set of lookups
    // reaches the return inside.
    missingId: {
      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llGemsView;
      LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsView == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, because this view is the root itself. A root
      // that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout llMainView = (LinearLayout) rootView;

      id = R.id.txtIndexNumber;
      AppCompatTextView txtIndexNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexNumber == null) {
        break missingId;
      }

      id = R.id.txtItemGemsCount;
      AppCompatTextView txtItemGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemGemsCount == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new SuperFanContentViewBinding((LinearLayout) rootView, imgDiamond, imgProfile,
          llGemsView, llMainView, txtIndexNumber, txtItemGemsCount, txtUserName);
    }
    // For example, a missing txtIndexNumber leaves id at R.id.txtIndexNumber, because the
    // llMainView step between the lookups never touches id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
