/*
 * Binds an inflated referral list row, giving typed access to eight child views and its
 * RelativeLayout root. inflate builds the view hierarchy and delegates to bind, which looks up
 * each required child in a fixed order. It stops at the first one that is absent and builds the
 * holder only when all are found. The fields are final and are set only once, in the private
 * constructor.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.seldetra.core.android.R;

public final class RowQuizReferralItemBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View; bind does not cast it, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View centerShim;

  @NonNull
  public final TextView customerLabel;

  @NonNull
  public final TextView customerValue;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusValue;

  private RowQuizReferralItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerShim, @NonNull TextView customerLabel, @NonNull TextView customerValue,
      @NonNull TextView dateLabel, @NonNull TextView dateValue, @NonNull RelativeLayout mainView,
      @NonNull AppCompatImageView rightIcon, @NonNull TextView statusLabel,
      @NonNull TextView statusValue) {
    this.rootView = rootView;
    this.centerShim = centerShim;
    this.customerLabel = customerLabel;
    this.customerValue = customerValue;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.mainView = mainView;
    this.rightIcon = rightIcon;
    this.statusLabel = statusLabel;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was bound; callers add this to the screen or to a list cell.
    return rootView;
  }

  @NonNull
  public static RowQuizReferralItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row is created detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizReferralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false, and adding to the
    // parent is left to the explicit addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_quiz_referral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuizReferralItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips every later lookup and jumps to the error path with id
    // still holding the failing view's id. The order is centerShim, customer_label,
    // customer_value, date_label, date_value, right_icon, status_label, status_value.
    missingId: {
      id = R.id.centerShim;
      View centerShim = com.google.android.material.timepicker.a_2.C(id, rootView);
      if (centerShim == null) {
        break missingId;
      }

      id = R.id.customer_label;
      TextView customerLabel = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (customerLabel == null) {
        break missingId;
      }

      id = R.id.customer_value;
      TextView customerValue = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (customerValue == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (dateValue == null) {
        break missingId;
      }

      // The root cast sits between the date_value and right_icon lookups. A root of the wrong type
      // surfaces as ClassCastException only if the five lookups before it succeed; otherwise the
      // earlier missing id is reported.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.right_icon;
      AppCompatImageView rightIcon = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (statusValue == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and mainView refer to the same
      // RelativeLayout.
      return new RowQuizReferralItemBinding((RelativeLayout) rootView, centerShim, customerLabel,
          customerValue, dateLabel, dateValue, mainView, rightIcon, statusLabel, statusValue);
    }
    // If id is unknown to the resources, getResourceName throws Resources.NotFoundException
    // instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
