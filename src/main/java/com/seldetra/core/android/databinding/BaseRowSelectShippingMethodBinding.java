/*
 * Binds the shipping-method row layout base_row_select_shipping_method. It exposes the amount,
 * carrier, method, pickup-status and error texts, a pick-store MaterialButton, a radio button and
 * the root RelativeLayout, which is also kept as mainView. Callers either inflate or bind an
 * existing view. Bind resolves seven children in a fixed order and either returns a holder with
 * all eight public references set or throws a NullPointerException naming the first missing id.
 * The constructor is private and inflate goes through bind, so bind is the only path to an
 * instance.
 */
package com.seldetra.core.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.seldetra.core.android.R;

public final class BaseRowSelectShippingMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final MaterialButton btnPickYourStore;

  @NonNull
  public final TextView carrierTitle;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView methodPickupStatus;

  @NonNull
  public final TextView methodTitle;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public static BaseRowSelectShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRowSelectShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The row is attached afterwards by addView, so root
    // here is always the inflated row and never the parent.
    View root = inflater.inflate(R.layout.base_row_select_shipping_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRowSelectShippingMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Worked case: if amount, btn_pick_your_store and carrier_title resolve but error_text does
    // not, id was last set to R.id.error_text and the block breaks. Later views such as radio_btn
    // are never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn_pick_your_store;
      MaterialButton btnPickYourStore = ViewBindings.findChildViewById(rootView, id);
      if (btnPickYourStore == null) {
        break missingId;
      }

      id = R.id.carrier_title;
      TextView carrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (carrierTitle == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // mainView is taken from the root by a cast instead of a lookup, so it can never fail the
      // null check; it throws ClassCastException if the root is not a RelativeLayout. Its place
      // between the lookups does not change which id gets reported.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.method_pickup_status;
      TextView methodPickupStatus = ViewBindings.findChildViewById(rootView, id);
      if (methodPickupStatus == null) {
        break missingId;
      }

      id = R.id.method_title;
      TextView methodTitle = ViewBindings.findChildViewById(rootView, id);
      if (methodTitle == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      // rootView and mainView receive the same object, so changes made through either field affect
      // one and the same view.
      return new BaseRowSelectShippingMethodBinding((RelativeLayout) rootView, amount,
          btnPickYourStore, carrierTitle, errorText, mainView, methodPickupStatus, methodTitle,
          radioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private BaseRowSelectShippingMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull MaterialButton btnPickYourStore,
      @NonNull TextView carrierTitle, @NonNull TextView errorText,
      @NonNull RelativeLayout mainView, @NonNull TextView methodPickupStatus,
      @NonNull TextView methodTitle, @NonNull RadioButton radioBtn) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnPickYourStore = btnPickYourStore;
    this.carrierTitle = carrierTitle;
    this.errorText = errorText;
    this.mainView = mainView;
    this.methodPickupStatus = methodPickupStatus;
    this.methodTitle = methodTitle;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
