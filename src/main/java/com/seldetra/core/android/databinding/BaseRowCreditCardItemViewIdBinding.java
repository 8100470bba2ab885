/*
 * Binds the payment-method row layout base_row_credit_card_item_view_id and gives typed access to
 * an icon, a radio button and a title text. The root RelativeLayout is held twice, as rootView and
 * as mainViewPaymentMethod. Inflate creates the view and calls bind. Bind resolves each child in
 * turn and throws at the first one it cannot find; otherwise it builds a holder whose fields are
 * final.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.seldetra.core.android.R;

public final class BaseRowCreditCardItemViewIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainViewPaymentMethod;

  @NonNull
  public final AppCompatImageView paymentMethodIcon;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final TextView titlePayment;

  @NonNull
  public static BaseRowCreditCardItemViewIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRowCreditCardItemViewIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached by addView below, so the
    // view handed to bind is the row itself, not the parent.
    View root = inflater.inflate(R.layout.base_row_credit_card_item_view_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRowCreditCardItemViewIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run icon, then radio button, then title. If both the icon and the title were absent,
    // id still holds R.id.payment_method_icon when the break happens, so only the first gap is
    // reported.
    missingId: {
      id = R.id.payment_method_icon;
      AppCompatImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.title_payment;
      TextView titlePayment = ViewBindings.findChildViewById(rootView, id);
      if (titlePayment == null) {
        break missingId;
      }

      // No lookup is needed here because the main view is the root itself; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout mainViewPaymentMethod = (RelativeLayout) rootView;

      return new BaseRowCreditCardItemViewIdBinding((RelativeLayout) rootView, mainViewPaymentMethod,
          paymentMethodIcon, radioBtn, titlePayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private BaseRowCreditCardItemViewIdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainViewPaymentMethod,
      @NonNull AppCompatImageView paymentMethodIcon, @NonNull RadioButton radioBtn,
      @NonNull TextView titlePayment) {
    this.rootView = rootView;
    this.mainViewPaymentMethod = mainViewPaymentMethod;
    this.paymentMethodIcon = paymentMethodIcon;
    this.radioBtn = radioBtn;
    this.titlePayment = titlePayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
