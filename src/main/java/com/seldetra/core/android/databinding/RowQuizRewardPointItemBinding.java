/*
 * Binds a small reward-point row with a title and a subtitle text view under a RelativeLayout
 * root. Both inflate overloads hand the inflated view to bind, which builds the holder only when
 * both text views are found.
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

import com.seldetra.core.android.R;

public final class RowQuizRewardPointItemBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView pointSubtitle;

  @NonNull
  public final TextView pointTitle;

  private RowQuizRewardPointItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainView, @NonNull TextView pointSubtitle,
      @NonNull TextView pointTitle) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.pointSubtitle = pointSubtitle;
    this.pointTitle = pointTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuizRewardPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the row is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizRewardPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; when attachToParent is true, the explicit addView
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_quiz_reward_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuizRewardPointItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the sibling bindings, the root cast comes before any lookup, so a
      // non-RelativeLayout root throws ClassCastException before any child id is checked.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.point_subtitle;
      // If point_subtitle is absent, point_title is never looked up and the error names
      // point_subtitle.
      TextView pointSubtitle = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (pointSubtitle == null) {
        break missingId;
      }

      id = R.id.point_title;
      TextView pointTitle = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (pointTitle == null) {
        break missingId;
      }

      return new RowQuizRewardPointItemBinding((RelativeLayout) rootView, mainView, pointSubtitle,
          pointTitle);
    }
    // Reached only through a break, which always follows an assignment to id, so id names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
