/*
 * Binds a reward-history row that shows balance, date, points and reason pairs of labels and
 * values, an icon and a spacer view, all under a RelativeLayout root. bind is the single point
 * where views are resolved: inflate builds the hierarchy and forwards it to bind. bind checks ten
 * child ids in order and builds the holder only when none is missing. Callers then read the public
 * final fields directly and use getRoot to place the row.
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

public final class RowQuizRewardHistoryItemBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView balanceValue;

  /**
   * Kept as a plain View with no cast, unlike the other children, so its concrete class does not
   * matter to bind.
   */
  @NonNull
  public final View centerShim;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateValue;

  /**
   * Not a child lookup: bind assigns the root itself here, making this identical to rootView.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView pointValue;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final TextView reasonLabel;

  @NonNull
  public final TextView reasonValue;

  @NonNull
  public final AppCompatImageView rightIcon;

  private RowQuizRewardHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceLabel, @NonNull TextView balanceValue, @NonNull View centerShim,
      @NonNull TextView dateLabel, @NonNull TextView dateValue, @NonNull RelativeLayout mainView,
      @NonNull TextView pointValue, @NonNull TextView pointsLabel, @NonNull TextView reasonLabel,
      @NonNull TextView reasonValue, @NonNull AppCompatImageView rightIcon) {
    this.rootView = rootView;
    this.balanceLabel = balanceLabel;
    this.balanceValue = balanceValue;
    this.centerShim = centerShim;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.mainView = mainView;
    this.pointValue = pointValue;
    this.pointsLabel = pointsLabel;
    this.reasonLabel = reasonLabel;
    this.reasonValue = reasonValue;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuizRewardHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent and so no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizRewardHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the row itself rather than the parent.
    // Attaching is done separately, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_quiz_reward_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuizRewardHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in this order: balance_label, balance_value, centerShim, date_label,
    // date_value, point_value, points_label, reason_label, reason_value, right_icon. The first
    // null breaks out with id still set; for example, a layout lacking reason_value gets through
    // eight lookups and reports reason_value.
    missingId: {
      id = R.id.balance_label;
      TextView balanceLabel = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.balance_value;
      TextView balanceValue = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.centerShim;
      View centerShim = com.google.android.material.timepicker.a_2.C(id, rootView);
      if (centerShim == null) {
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

      // A root that is not a RelativeLayout throws ClassCastException here, but only after the
      // first five lookups have passed.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.point_value;
      TextView pointValue = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (pointValue == null) {
        break missingId;
      }

      id = R.id.points_label;
      TextView pointsLabel = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.reason_label;
      TextView reasonLabel = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (reasonLabel == null) {
        break missingId;
      }

      id = R.id.reason_value;
      TextView reasonValue = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (reasonValue == null) {
        break missingId;
      }

      // Last required lookup; a non-null result here means all ten children were found.
      id = R.id.right_icon;
      AppCompatImageView rightIcon = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (rightIcon == null) {
        break missingId;
      }

      // rootView is cast again, so rootView and mainView refer to the same object.
      return new RowQuizRewardHistoryItemBinding((RelativeLayout) rootView, balanceLabel,
          balanceValue, centerShim, dateLabel, dateValue, mainView, pointValue, pointsLabel,
          reasonLabel, reasonValue, rightIcon);
    }
    // Turns the numeric id into its "package:type/entry" name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
