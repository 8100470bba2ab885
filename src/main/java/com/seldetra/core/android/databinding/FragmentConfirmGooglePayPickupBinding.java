/*
 * Holds the views of a vertical LinearLayout payment-confirmation screen: a pay button, three
 * plain divider Views, a FrameLayout container, pickup and method title texts, an order summary
 * title, a BaseOrderTotalView, a progress indicator, a toolbar and a RelativeLayout pickup
 * section. Callers use one of the inflate overloads, or bind for a root that is already inflated.
 * Every path ends in bind, which checks the thirteen child ids in declaration order and then calls
 * the private constructor. The constructor therefore only ever receives non-null views, and the
 * public final fields stay fixed for the life of the binding.
 */
package com.seldetra.core.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.seldetra.core.android.R;
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar;
import com.seldetra.core.android.base_ui.view.BaseOrderTotalView;

public final class FragmentConfirmGooglePayPickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final TextView carrierTitle;

  /**
   * The divider fields are typed as plain View, so bind accepts any view class under these ids,
   * with no cast to a narrower type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Only a container is bound here. Nothing in this class adds content to this frame.
   */
  @NonNull
  public final FrameLayout dynamicWalletMaskedWalletFragment;

  /**
   * This is the root LinearLayout cast in bind, so it is identical to rootView and to getRoot().
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView methodPickupStatus;

  @NonNull
  public final TextView methodTitle;

  @NonNull
  public final TextView orderSummaryTitle;

  @NonNull
  public final BaseOrderTotalView orderView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final SSToolbar sstoolbar;

  @NonNull
  public final RelativeLayout viewStorePickup;

  private FragmentConfirmGooglePayPickupBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull TextView carrierTitle, @NonNull View divider,
      @NonNull View divider3, @NonNull View divider4,
      @NonNull FrameLayout dynamicWalletMaskedWalletFragment, @NonNull LinearLayout mainView,
      @NonNull TextView methodPickupStatus, @NonNull TextView methodTitle,
      @NonNull TextView orderSummaryTitle, @NonNull BaseOrderTotalView orderView,
      @NonNull LinearProgressIndicator progressBar, @NonNull SSToolbar sstoolbar,
      @NonNull RelativeLayout viewStorePickup) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.carrierTitle = carrierTitle;
    this.divider = divider;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.dynamicWalletMaskedWalletFragment = dynamicWalletMaskedWalletFragment;
    this.mainView = mainView;
    this.methodPickupStatus = methodPickupStatus;
    this.methodTitle = methodTitle;
    this.orderSummaryTitle = orderSummaryTitle;
    this.orderView = orderView;
    this.progressBar = progressBar;
    this.sstoolbar = sstoolbar;
    this.viewStorePickup = viewStorePickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmGooglePayPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmGooglePayPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the next lines add
    // it, and a null parent then throws from addView.
    View root = inflater.inflate(R.layout.fragment_confirm_google_pay_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmGooglePayPickupBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the failing id in place for the
      // error message. Swapping those two steps would report the previous id instead.
      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.carrier_title;
      TextView carrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (carrierTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // findChildViewById returns null when no descendant has this id. That null routes control to
      // the throw below rather than leaving a field null.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.dynamic_wallet_masked_wallet_fragment;
      FrameLayout dynamicWalletMaskedWalletFragment = ViewBindings.findChildViewById(rootView, id);
      if (dynamicWalletMaskedWalletFragment == null) {
        break missingId;
      }

      // This assignment does no lookup, so id still holds the frame container's id. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout mainView = (LinearLayout) rootView;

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

      id = R.id.order_summary_title;
      TextView orderSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTitle == null) {
        break missingId;
      }

      id = R.id.orderView;
      BaseOrderTotalView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sstoolbar;
      SSToolbar sstoolbar = ViewBindings.findChildViewById(rootView, id);
      if (sstoolbar == null) {
        break missingId;
      }

      id = R.id.view_store_pickup;
      RelativeLayout viewStorePickup = ViewBindings.findChildViewById(rootView, id);
      if (viewStorePickup == null) {
        break missingId;
      }

      // Control only reaches this return after all thirteen lookups have returned non-null views.
      // The arguments follow the constructor's parameter order, so reordering one list without the
      // other would pass views into the wrong fields.
      return new FragmentConfirmGooglePayPickupBinding((LinearLayout) rootView, btnPay, carrierTitle,
          divider, divider3, divider4, dynamicWalletMaskedWalletFragment, mainView,
          methodPickupStatus, methodTitle, orderSummaryTitle, orderView, progressBar, sstoolbar,
          viewStorePickup);
    }
    // For example, if method_title is missing, every earlier lookup succeeded and id is
    // R.id.method_title. getResourceName then turns that id into a name of the form
    // package:id/method_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
