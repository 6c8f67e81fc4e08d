/*
 * Binds the completed_call_content_view layout, a LinearLayout root with one title text view.
 * inflate builds the tree and delegates to bind, which finds txtTitle by id and throws, naming the
 * id, when it is absent.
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

public final class CompletedCallContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private CompletedCallContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedCallContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedCallContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only contributes layout parameters; addView then attaches when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.completed_call_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedCallContentViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit path: a null txtTitle breaks to the
    // throw with id already set.
    missingId: {
      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new CompletedCallContentViewBinding((LinearLayout) rootView, txtTitle);
    }
    // getResourceName turns the id into readable package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
