/*
 * Holds the views of a LinearLayout payment-confirmation screen: a pay button, three plain View
 * dividers, a FrameLayout container, an order summary title, a BaseOrderTotalView, a progress
 * indicator, a shipping RecyclerView and a toolbar. Both inflate overloads create the layout and
 * hand the root to bind. bind walks the child ids one at a time and either constructs the binding
 * with every field non-null or throws naming the first missing id. mainView is not a child but the
 * root itself.
 */
package com.seldetra.core.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.seldetra.core.android.R;
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar;
import com.seldetra.core.android.base_ui.view.BaseOrderTotalView;

public final class FragmentConfirmGooglePayShippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final FrameLayout dynamicWalletMaskedWalletFragment;

  /**
   * This field is the root cast to LinearLayout, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView orderSummaryTitle;

  @NonNull
  public final BaseOrderTotalView orderView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvShipping;

  @NonNull
  public final SSToolbar sstoolbar;

  private FragmentConfirmGooglePayShippingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull View divider, @NonNull View divider3,
      @NonNull View divider4, @NonNull FrameLayout dynamicWalletMaskedWalletFragment,
      @NonNull LinearLayout mainView, @NonNull TextView orderSummaryTitle,
      @NonNull BaseOrderTotalView orderView, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView rvShipping, @NonNull SSToolbar sstoolbar) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.divider = divider;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.dynamicWalletMaskedWalletFragment = dynamicWalletMaskedWalletFragment;
    this.mainView = mainView;
    this.orderSummaryTitle = orderSummaryTitle;
    this.orderView = orderView;
    this.progressBar = progressBar;
    this.rvShipping = rvShipping;
    this.sstoolbar = sstoolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmGooglePayShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmGooglePayShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without attaching
    // it. The explicit addView below does the attaching, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_google_pay_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmGooglePayShippingBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // id is overwritten before every lookup so that a break carries the id that failed.
      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.divider;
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

      // No id is assigned for this step, because the root is cast directly. A root of another
      // class fails with ClassCastException instead of the missing-view message.
      LinearLayout mainView = (LinearLayout) rootView;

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

      // The id is written in camel case. The resource name in any error for this view is therefore
      // rvShipping, as written, not a snake_case form.
      id = R.id.rvShipping;
      RecyclerView rvShipping = ViewBindings.findChildViewById(rootView, id);
      if (rvShipping == null) {
        break missingId;
      }

      id = R.id.sstoolbar;
      SSToolbar sstoolbar = ViewBindings.findChildViewById(rootView, id);
      if (sstoolbar == null) {
        break missingId;
      }

      // The arguments match the constructor's parameter order one for one. Since several
      // parameters share the View type, a swap between dividers would still compile.
      return new FragmentConfirmGooglePayShippingBinding((LinearLayout) rootView, btnPay, divider,
          divider3, divider4, dynamicWalletMaskedWalletFragment, mainView, orderSummaryTitle,
          orderView, progressBar, rvShipping, sstoolbar);
    }
    // For example, if orderView is absent after the title was found, id is R.id.orderView and the
    // message ends with package:id/orderView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
