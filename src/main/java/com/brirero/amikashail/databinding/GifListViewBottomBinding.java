/*
 * Binds gif_list_view_bottom, a LinearLayout root holding the RecyclerView rvGifList; inflate and
 * bind both yield the same binding, and bind throws naming rvGifList when that list is absent.
 */
package com.brirero.amikashail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.amikashail.R;

public final class GifListViewBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGifList;

  private GifListViewBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGifList) {
    this.rootView = rootView;
    this.rvGifList = rvGifList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifListViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifListViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching waits for the explicit addView, so it
    // happens once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.gif_list_view_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifListViewBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvGifList;
      // A descendant at any depth under the root matches, and a view of another class under this
      // id throws ClassCastException instead of reaching the missing-id path.
      RecyclerView rvGifList = ViewBindings.findChildViewById(rootView, id);
      if (rvGifList == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast after the list is found.
      return new GifListViewBottomBinding((LinearLayout) rootView, rvGifList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
