/*
 * Gives typed access to the views of the fragment_live layout. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind finds each required child by id in a
 * fixed order. It either builds the binding through the private constructor or throws, naming the
 * first child it could not find. The root must be a ConstraintLayout, and every field of a
 * returned binding is non-null.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

import soup.neumorphism.NeumorphCardView;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeumorphCardView btnLiveNow;

  @NonNull
  public final NeumorphCardView btnLiveTime;

  @NonNull
  public final Group groupLive;

  @NonNull
  public final Group groupNotLive;

  @NonNull
  public final AppCompatImageView imgLive;

  @NonNull
  public final AppCompatImageView imgNotLive;

  @NonNull
  public final LinearLayout llLiveButtonView;

  /**
   * Private, so bind is the only caller, and each argument has already passed its null check.
   */
  private FragmentLiveBinding(@NonNull ConstraintLayout rootView, @NonNull NeumorphCardView btnLiveNow,
      @NonNull NeumorphCardView btnLiveTime, @NonNull Group groupLive,
      @NonNull Group groupNotLive, @NonNull AppCompatImageView imgLive,
      @NonNull AppCompatImageView imgNotLive, @NonNull LinearLayout llLiveButtonView) {
    this.rootView = rootView;
    this.btnLiveNow = btnLiveNow;
    this.btnLiveTime = btnLiveTime;
    this.groupLive = groupLive;
    this.groupNotLive = groupNotLive;
    this.imgLive = imgLive;
    this.imgNotLive = imgNotLive;
    this.llLiveButtonView = llLiveButtonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself rather
    // than the parent, which bind needs; the root is added afterwards only when asked. A true
    // attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path.
    // For example, with btnLiveNow found but btnLiveTime absent, the second check breaks and the
    // message names btnLiveTime.
    missingId: {
      id = R.id.btnLiveNow;
      NeumorphCardView btnLiveNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveNow == null) {
        break missingId;
      }

      id = R.id.btnLiveTime;
      NeumorphCardView btnLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveTime == null) {
        break missingId;
      }

      id = R.id.groupLive;
      Group groupLive = ViewBindings.findChildViewById(rootView, id);
      if (groupLive == null) {
        break missingId;
      }

      id = R.id.groupNotLive;
      Group groupNotLive = ViewBindings.findChildViewById(rootView, id);
      if (groupNotLive == null) {
        break missingId;
      }

      id = R.id.imgLive;
      AppCompatImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.imgNotLive;
      AppCompatImageView imgNotLive = ViewBindings.findChildViewById(rootView, id);
      if (imgNotLive == null) {
        break missingId;
      }

      id = R.id.llLiveButtonView;
      LinearLayout llLiveButtonView = ViewBindings.findChildViewById(rootView, id);
      if (llLiveButtonView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new FragmentLiveBinding((ConstraintLayout) rootView, btnLiveNow, btnLiveTime,
          groupLive, groupNotLive, imgLive, imgNotLive, llLiveButtonView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
