/*
 * Gives typed access to the search-user screen: two text fields with their search icons, two row
 * layouts and the results RecyclerView, all under a LinearLayout root. inflate always inflates
 * without attaching and adds the view to parent itself when asked. It then calls bind, which looks
 * up each child by id in a fixed order and throws a NullPointerException naming the first one not
 * found.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class ActivitySearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtUserEmail;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final AppCompatImageView imgSearchEmail;

  @NonNull
  public final AppCompatImageView imgSearchUser;

  @NonNull
  public final LinearLayout llEmailView;

  @NonNull
  public final LinearLayout llNameView;

  @NonNull
  public final RecyclerView rvSearchUserList;

  private ActivitySearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtUserEmail, @NonNull AppCompatEditText edtUserName,
      @NonNull AppCompatImageView imgSearchEmail, @NonNull AppCompatImageView imgSearchUser,
      @NonNull LinearLayout llEmailView, @NonNull LinearLayout llNameView,
      @NonNull RecyclerView rvSearchUserList) {
    this.rootView = rootView;
    this.edtUserEmail = edtUserEmail;
    this.edtUserName = edtUserName;
    this.imgSearchEmail = imgSearchEmail;
    this.imgSearchUser = imgSearchUser;
    this.llEmailView = llEmailView;
    this.llNameView = llNameView;
    this.rvSearchUserList = rvSearchUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root gets layout params from it. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_search_user, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each break leaves id holding the id that failed, and the code after the block turns that id
    // into the error message.
    missingId: {
      id = R.id.edtUserEmail;
      AppCompatEditText edtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtUserEmail == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      AppCompatEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.imgSearchEmail;
      AppCompatImageView imgSearchEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchEmail == null) {
        break missingId;
      }

      id = R.id.imgSearchUser;
      AppCompatImageView imgSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchUser == null) {
        break missingId;
      }

      id = R.id.llEmailView;
      LinearLayout llEmailView = ViewBindings.findChildViewById(rootView, id);
      if (llEmailView == null) {
        break missingId;
      }

      id = R.id.llNameView;
      LinearLayout llNameView = ViewBindings.findChildViewById(rootView, id);
      if (llNameView == null) {
        break missingId;
      }

      id = R.id.rvSearchUserList;
      RecyclerView rvSearchUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchUserList == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivitySearchUserBinding((LinearLayout) rootView, edtUserEmail, edtUserName,
          imgSearchEmail, imgSearchUser, llEmailView, llNameView, rvSearchUserList);
    }
    // Reached only when a lookup failed. For example, if only rvSearchUserList is absent, the six
    // earlier lookups succeed and the message ends with the resource name of R.id.rvSearchUserList
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
