/*
 * Binds the row_base_subscription_error_charge layout, giving final fields for the charge_now
 * MaterialButton, the line1 and name_label TextViews and the root RelativeLayout. Whichever
 * inflate overload is used, the inflated root is passed to bind. bind looks up charge_now, line1
 * and name_label in that order and either constructs the binding or throws with the resource name
 * of the first one it misses.
 */
package com.seldetra.core.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.seldetra.core.android.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class RowBaseSubscriptionErrorChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton chargeNow;

  @NonNull
  public final TextView line1;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView nameLabel;

  private RowBaseSubscriptionErrorChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton chargeNow, @NonNull TextView line1, @NonNull RelativeLayout mainView,
      @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.chargeNow = chargeNow;
    this.line1 = line1;
    this.mainView = mainView;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseSubscriptionErrorChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBaseSubscriptionErrorChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment, when asked for,
    // happens in addView, which fails when parent is null.
    View root = inflater.inflate(R.layout.row_base_subscription_error_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseSubscriptionErrorChargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.charge_now;
      MaterialButton chargeNow = ViewBindings.findChildViewById(rootView, id);
      if (chargeNow == null) {
        break missingId;
      }

      // Only reached once charge_now exists; overwriting id here keeps the error message pointing
      // at line1 if this lookup fails.
      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      return new RowBaseSubscriptionErrorChargeBinding((RelativeLayout) rootView, chargeNow, line1,
          mainView, nameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
