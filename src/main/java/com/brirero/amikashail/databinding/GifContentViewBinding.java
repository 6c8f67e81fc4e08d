/*
 * Binds gif_content_view, a LinearLayout root whose children show a gif image and name, a price
 * with a gems image, a date and a sender name, into eight typed fields. inflate builds the
 * hierarchy and delegates to bind, which checks each child by id in declaration order. The first
 * absent child aborts with a NullPointerException naming its resource; otherwise every field is
 * non-null.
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

public final class GifContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGems;

  @NonNull
  public final AppCompatImageView imgGif;

  /**
   * llGemsView and llGifView are found by id as descendants, so they may sit at any depth below
   * the root, not only as direct children.
   */
  @NonNull
  public final LinearLayout llGemsView;

  @NonNull
  public final LinearLayout llGifView;

  @NonNull
  public final AppCompatTextView txtGifName;

  @NonNull
  public final AppCompatTextView txtGifPrice;

  @NonNull
  public final AppCompatTextView txtGiftGifDate;

  @NonNull
  public final AppCompatTextView txtSenderName;

  private GifContentViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgGems,
      @NonNull AppCompatImageView imgGif, @NonNull LinearLayout llGemsView,
      @NonNull LinearLayout llGifView, @NonNull AppCompatTextView txtGifName,
      @NonNull AppCompatTextView txtGifPrice, @NonNull AppCompatTextView txtGiftGifDate,
      @NonNull AppCompatTextView txtSenderName) {
    this.rootView = rootView;
    this.imgGems = imgGems;
    this.imgGif = imgGif;
    this.llGemsView = llGemsView;
    this.llGifView = llGifView;
    this.txtGifName = txtGifName;
    this.txtGifPrice = txtGifPrice;
    this.txtGiftGifDate = txtGiftGifDate;
    this.txtSenderName = txtSenderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gif_content_view, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one labeled block; for example, if only txtGiftGifDate is absent, the
    // six earlier checks pass, id is left at R.id.txtGiftGifDate, and txtSenderName is never
    // searched.
    missingId: {
      id = R.id.imgGems;
      AppCompatImageView imgGems = ViewBindings.findChildViewById(rootView, id);
      if (imgGems == null) {
        break missingId;
      }

      id = R.id.imgGif;
      AppCompatImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.llGemsView;
      LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsView == null) {
        break missingId;
      }

      id = R.id.llGifView;
      LinearLayout llGifView = ViewBindings.findChildViewById(rootView, id);
      if (llGifView == null) {
        break missingId;
      }

      id = R.id.txtGifName;
      AppCompatTextView txtGifName = ViewBindings.findChildViewById(rootView, id);
      if (txtGifName == null) {
        break missingId;
      }

      id = R.id.txtGifPrice;
      AppCompatTextView txtGifPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtGifPrice == null) {
        break missingId;
      }

      id = R.id.txtGiftGifDate;
      AppCompatTextView txtGiftGifDate = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftGifDate == null) {
        break missingId;
      }

      id = R.id.txtSenderName;
      AppCompatTextView txtSenderName = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so the constructor receives no null view.
      return new GifContentViewBinding((LinearLayout) rootView, imgGems, imgGif, llGemsView,
          llGifView, txtGifName, txtGifPrice, txtGiftGifDate, txtSenderName);
    }
    // getResourceName turns the stored numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
