/*
 * Gives typed access to the one required TextView of the row_base_subscription_title layout, with
 * the root kept as a LinearLayout. inflate builds the tree and calls bind. bind either returns a
 * complete binding or throws.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldetra.core.android.R;

public final class RowBaseSubscriptionTitleBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressBookTitle;

  private RowBaseSubscriptionTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressBookTitle) {
    this.rootView = rootView;
    this.addressBookTitle = addressBookTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseSubscriptionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBaseSubscriptionTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView does that afterwards, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_base_subscription_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseSubscriptionTitleBinding bind(@NonNull View rootView) {
    // Any missing child view ends binding with an exception naming its id.
    int id;
    missingId: {
      // Recording the id first lets the code after the block report exactly this lookup if it
      // fails.
      id = R.id.address_book_title;
      TextView addressBookTitle = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (addressBookTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new RowBaseSubscriptionTitleBinding((LinearLayout) rootView, addressBookTitle);
    }
    // A missing address_book_title gives a NullPointerException whose message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
