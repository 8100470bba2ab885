/*
 * Holds typed references to the views of the cart layout. inflate builds the layout and passes its
 * root to bind. bind looks up each required child by id and either returns a binding holding all
 * of them or throws, naming the first id it could not find. The Google Pay child is wrapped in its
 * own GooglePayButtonBinding rather than held as a plain view.
 */
package com.seldetra.core.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldetra.core.android.R;
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar;

/**
 * Binding for R.layout.fragment_cart_main: the cart's toolbar, list, empty mode and pay buttons.
 */
public final class FragmentCartMainBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAffirm;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final Button btnPaypal;

  @NonNull
  public final TextView cartMainEmpty;

  @NonNull
  public final Button cartMainEmptyGoShop;

  /**
   * A nested binding; its root is the included Google Pay view.
   */
  @NonNull
  public final GooglePayButtonBinding googlePaymentButton;

  @NonNull
  public final LinearLayout payButtonsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final SSToolbar sstoolbar;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private FragmentCartMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAffirm,
      @NonNull Button btnCheckout, @NonNull Button btnPaypal, @NonNull TextView cartMainEmpty,
      @NonNull Button cartMainEmptyGoShop, @NonNull GooglePayButtonBinding googlePaymentButton,
      @NonNull LinearLayout payButtonsContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCart, @NonNull SSToolbar sstoolbar, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.btnAffirm = btnAffirm;
    this.btnCheckout = btnCheckout;
    this.btnPaypal = btnPaypal;
    this.cartMainEmpty = cartMainEmpty;
    this.cartMainEmptyGoShop = cartMainEmptyGoShop;
    this.googlePaymentButton = googlePaymentButton;
    this.payButtonsContainer = payButtonsContainer;
    this.progressBar = progressBar;
    this.rvCart = rvCart;
    this.sstoolbar = sstoolbar;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was not found.
    int id;
    // Any break leaves this block for the throw below; reaching the return means every view was
    // found.
    missingId: {
      id = R.id.btn_affirm;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id.
      Button btnAffirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAffirm == null) {
        break missingId;
      }

      id = R.id.btn_checkout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btn_paypal;
      Button btnPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.cart_main_empty;
      TextView cartMainEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cartMainEmpty == null) {
        break missingId;
      }

      id = R.id.cart_main_empty_go_shop;
      Button cartMainEmptyGoShop = ViewBindings.findChildViewById(rootView, id);
      if (cartMainEmptyGoShop == null) {
        break missingId;
      }

      id = R.id.google_payment_button;
      // Looked up as a plain View, because GooglePayButtonBinding.bind casts it to FrameLayout
      // itself; a different root type there throws ClassCastException.
      View googlePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePaymentButton == null) {
        break missingId;
      }
      GooglePayButtonBinding binding_googlePaymentButton = GooglePayButtonBinding.bind(googlePaymentButton);

      id = R.id.pay_buttons_container;
      LinearLayout payButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (payButtonsContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_cart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.sstoolbar;
      SSToolbar sstoolbar = ViewBindings.findChildViewById(rootView, id);
      if (sstoolbar == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentCartMainBinding((RelativeLayout) rootView, btnAffirm, btnCheckout,
          btnPaypal, cartMainEmpty, cartMainEmptyGoShop, binding_googlePaymentButton,
          payButtonsContainer, progressBar, rvCart, sstoolbar, swipe);
    }
    // The full resource name, in the form package:id/entry, for example
    // "com.seldetra.core.android:id/btn_paypal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
