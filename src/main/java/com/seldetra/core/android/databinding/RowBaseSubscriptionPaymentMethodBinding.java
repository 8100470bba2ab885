/*
 * Gives typed access to the six views of the row_base_subscription_payment_method layout: a
 * card_image AppCompatImageView, an edit_payment MaterialButton, the line1, line2 and name_label
 * TextViews, and the root RelativeLayout. The inflate overloads inflate that layout and hand the
 * root to bind. bind resolves the five children in a fixed order, casts the root after line2, and
 * returns the binding only if every lookup succeeds. The first miss ends in a NullPointerException
 * naming that view's resource.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.seldetra.core.android.R;

public final class RowBaseSubscriptionPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final MaterialButton editPayment;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView nameLabel;

  /**
   * rootView and mainView arrive as the same object from bind; the constructor does no checking of
   * its own.
   */
  private RowBaseSubscriptionPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cardImage, @NonNull MaterialButton editPayment,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull RelativeLayout mainView,
      @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.editPayment = editPayment;
    this.line1 = line1;
    this.line2 = line2;
    this.mainView = mainView;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseSubscriptionPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone and is never attached, so the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBaseSubscriptionPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so inflate returns the inflated root rather
    // than the parent and bind gets the right view. addView then attaches it when requested.
    View root = inflater.inflate(R.layout.row_base_subscription_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseSubscriptionPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, with card_image and edit_payment present but line1 absent, the block breaks
      // with id equal to R.id.line1 and the throw names line1.
      id = R.id.card_image;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.edit_payment;
      MaterialButton editPayment = ViewBindings.findChildViewById(rootView, id);
      if (editPayment == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      return new RowBaseSubscriptionPaymentMethodBinding((RelativeLayout) rootView, cardImage,
          editPayment, line1, line2, mainView, nameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
