/*
 * Gives typed access to the views of the row_base_subscription_pick_up_store layout. Either
 * inflate method builds the view tree and passes it to bind. bind finds each required child by id
 * and hands them all to the private constructor. Callers then reach the tree through getRoot and
 * the public fields, which never change after construction. If a required child cannot be found,
 * the caller gets a NullPointerException, never a half-filled binding.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.seldetra.core.android.R;

public final class RowBaseSubscriptionPickUpStoreBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSelect;

  @NonNull
  public final EditText etSeller;

  /**
   * This is the root LinearLayout itself, not a child, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView rowStoreLine1;

  @NonNull
  public final TextView rowStoreLine2;

  private RowBaseSubscriptionPickUpStoreBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSelect, @NonNull EditText etSeller,
      @NonNull LinearLayout mainView, @NonNull TextView rowStoreLine1,
      @NonNull TextView rowStoreLine2) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.etSeller = etSeller;
    this.mainView = mainView;
    this.rowStoreLine1 = rowStoreLine1;
    this.rowStoreLine2 = rowStoreLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseSubscriptionPickUpStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the new row
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBaseSubscriptionPickUpStoreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given; the parent still
    // supplies layout params. The row is then added by hand only on request, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_base_subscription_pick_up_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseSubscriptionPickUpStoreBinding bind(@NonNull View rootView) {
    // Any missing child view ends binding with an exception naming its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the child that was
      // missing.
      id = R.id.button_select;
      MaterialButton buttonSelect = (MaterialButton) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.et_seller;
      EditText etSeller = (EditText) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (etSeller == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.row_store_line_1;
      TextView rowStoreLine1 = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (rowStoreLine1 == null) {
        break missingId;
      }

      id = R.id.row_store_line_2;
      TextView rowStoreLine2 = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (rowStoreLine2 == null) {
        break missingId;
      }

      return new RowBaseSubscriptionPickUpStoreBinding((LinearLayout) rootView, buttonSelect,
          etSeller, mainView, rowStoreLine1, rowStoreLine2);
    }
    // If et_seller is missing, id is still R.id.et_seller here, and the message ends with its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
