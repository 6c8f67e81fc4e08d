/*
 * Gives typed access to the four text views of the broad_cast_bottom_view layout under a
 * LinearLayout root. inflate builds the tree from the resource and can add it to a parent. bind
 * then finds each text view by ID in declaration order and constructs the binding only when all
 * four are present. If one is missing, the lookups stop and a NullPointerException names its ID.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class BroadCastBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtAllUsers;

  @NonNull
  public final AppCompatTextView txtAndroidUsers;

  @NonNull
  public final AppCompatTextView txtClose;

  @NonNull
  public final AppCompatTextView txtIosUsers;

  /**
   * Private so instances exist only with all four views confirmed non-null by bind.
   */
  private BroadCastBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtAllUsers, @NonNull AppCompatTextView txtAndroidUsers,
      @NonNull AppCompatTextView txtClose, @NonNull AppCompatTextView txtIosUsers) {
    this.rootView = rootView;
    this.txtAllUsers = txtAllUsers;
    this.txtAndroidUsers = txtAndroidUsers;
    this.txtClose = txtClose;
    this.txtIosUsers = txtIosUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadCastBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-specific layout parameters are produced for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadCastBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; attaching, when requested, is a separate addView that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.broad_cast_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadCastBottomViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // If txtClose is absent, the first two lookups succeed, id is R.id.txtClose at the break, and
    // txtIosUsers is not checked.
    missingId: {
      id = R.id.txtAllUsers;
      AppCompatTextView txtAllUsers = ViewBindings.findChildViewById(rootView, id);
      if (txtAllUsers == null) {
        break missingId;
      }

      id = R.id.txtAndroidUsers;
      AppCompatTextView txtAndroidUsers = ViewBindings.findChildViewById(rootView, id);
      if (txtAndroidUsers == null) {
        break missingId;
      }

      id = R.id.txtClose;
      AppCompatTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtIosUsers;
      AppCompatTextView txtIosUsers = ViewBindings.findChildViewById(rootView, id);
      if (txtIosUsers == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new BroadCastBottomViewBinding((LinearLayout) rootView, txtAllUsers, txtAndroidUsers,
          txtClose, txtIosUsers);
    }
    // The resource name replaces the bare integer ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
