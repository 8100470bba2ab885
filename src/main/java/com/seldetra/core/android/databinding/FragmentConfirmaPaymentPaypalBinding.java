/*
 * Holds the views of a LinearLayout payment-confirmation screen: a pay button, three View
 * dividers, an order summary title, a BaseOrderTotalView, a progress indicator, a shipping
 * RecyclerView and a toolbar. Both inflate overloads build the layout and delegate to bind. bind
 * resolves each child id in turn and passes the results to the private constructor, so a returned
 * binding has every field set. mainView is the root itself rather than a child.
 */
package com.seldetra.core.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentConfirmaPaymentPaypalBinding implements ViewBinding {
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

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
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

  private FragmentConfirmaPaymentPaypalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull View divider, @NonNull View divider3,
      @NonNull View divider4, @NonNull LinearLayout mainView,
      @NonNull TextView orderSummaryTitle, @NonNull BaseOrderTotalView orderView,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView rvShipping,
      @NonNull SSToolbar sstoolbar) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.divider = divider;
    this.divider3 = divider3;
    this.divider4 = divider4;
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
  public static FragmentConfirmaPaymentPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmaPaymentPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the root. When attachToParent is true, the next
    // lines attach it, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_confirma_payment_paypal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmaPaymentPaypalBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // Storing the id first keeps it available after a break, so the error names the view that
      // was not found.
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

      // No lookup occurs here, so id still refers to divider4. A non-LinearLayout root throws
      // ClassCastException at this cast.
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

      // This camel-case id is used as written, so a failure here reports rvShipping in the
      // resource name.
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

      // Reached only after all nine lookups have succeeded. The arguments must stay in the
      // constructor's parameter order.
      return new FragmentConfirmaPaymentPaypalBinding((LinearLayout) rootView, btnPay, divider,
          divider3, divider4, mainView, orderSummaryTitle, orderView, progressBar, rvShipping,
          sstoolbar);
    }
    // For example, if the toolbar is missing, id is R.id.sstoolbar when the break fires, and the
    // message ends with package:id/sstoolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
