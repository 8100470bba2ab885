/*
 * Holds typed references into the gift-card row layout base_row_gift_card_value: a remove
 * ImageButton and a value TextView inside a RelativeLayout root. Inflate creates the row and
 * delegates to bind, which checks that both children exist before any object is built. As a
 * result, a returned binding never has a null field.
 */
package com.seldetra.core.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldetra.core.android.R;

public final class BaseRowGiftCardValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnRemoveGiftCard;

  @NonNull
  public final TextView giftCardValue;

  @NonNull
  public static BaseRowGiftCardValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRowGiftCardValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout params come from parent while the row root is what
    // bind receives; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.base_row_gift_card_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRowGiftCardValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_remove_gift_card;
      ImageButton btnRemoveGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveGiftCard == null) {
        break missingId;
      }

      id = R.id.gift_card_value;
      TextView giftCardValue = ViewBindings.findChildViewById(rootView, id);
      if (giftCardValue == null) {
        break missingId;
      }

      return new BaseRowGiftCardValueBinding((RelativeLayout) rootView, btnRemoveGiftCard,
          giftCardValue);
    }
    // Reached only through a break. getResourceName turns the stored integer into a readable name,
    // such as a package prefix followed by id/gift_card_value when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private BaseRowGiftCardValueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnRemoveGiftCard, @NonNull TextView giftCardValue) {
    this.rootView = rootView;
    this.btnRemoveGiftCard = btnRemoveGiftCard;
    this.giftCardValue = giftCardValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
