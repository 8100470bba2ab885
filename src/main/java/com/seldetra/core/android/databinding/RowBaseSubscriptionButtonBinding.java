/*
 * Gives typed access to the views of the row_base_subscription_button layout: two MaterialButtons
 * and the root LinearLayout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child and either returns a filled binding or throws, naming the first absent
 * id.
 */
package com.seldetra.core.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.seldetra.core.android.R;

public final class RowBaseSubscriptionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton smallCenterButton;

  @NonNull
  public final LinearLayout totalsLl;

  @NonNull
  public final MaterialButton wrapButton;

  private RowBaseSubscriptionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton smallCenterButton, @NonNull LinearLayout totalsLl,
      @NonNull MaterialButton wrapButton) {
    this.rootView = rootView;
    this.smallCenterButton = smallCenterButton;
    this.totalsLl = totalsLl;
    this.wrapButton = wrapButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBaseSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params. Attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_base_subscription_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseSubscriptionButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the absent view; a missing wrap_button
    // reaches the throw with id equal to R.id.wrap_button.
    missingId: {
      id = R.id.small_center_button;
      MaterialButton smallCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (smallCenterButton == null) {
        break missingId;
      }

      // totalsLl is the root view itself, cast rather than looked up, so it always refers to the
      // same object as rootView.
      LinearLayout totalsLl = (LinearLayout) rootView;

      id = R.id.wrap_button;
      MaterialButton wrapButton = ViewBindings.findChildViewById(rootView, id);
      if (wrapButton == null) {
        break missingId;
      }

      return new RowBaseSubscriptionButtonBinding((LinearLayout) rootView, smallCenterButton,
          totalsLl, wrapButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
