/*
 * Wraps the row layout base_row_cart_title, whose root must be a LinearLayout, and keeps a direct
 * reference to its single TextView so callers skip repeated lookups. Both inflate overloads create
 * the layout and hand it to bind. Bind finds the child, casts the root and builds the instance,
 * and getRoot returns that root.
 */
package com.seldetra.core.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldetra.core.android.R;

public final class BaseRowCartTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressBookTitle;

  @NonNull
  public static BaseRowCartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRowCartTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the
    // returned view stays the row root. Attaching is done by hand below, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_row_cart_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRowCartTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.address_book_title;
      TextView addressBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressBookTitle == null) {
        break missingId;
      }

      return new BaseRowCartTitleBinding((LinearLayout) rootView, addressBookTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private BaseRowCartTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressBookTitle) {
    this.rootView = rootView;
    this.addressBookTitle = addressBookTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
