/*
 * Gives typed access to the row_quiz_page_link_list_item layout, with a RelativeLayout root.
 * inflate builds the tree and calls bind. bind looks up five children in a fixed order and uses
 * the root itself for mainView. It returns a fully filled binding, or throws a
 * NullPointerException naming the first child that was not found.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.seldetra.core.android.R;

public final class RowQuizPageLinkListItemBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed View, so the layout may use any view type under centerShim.
   */
  @NonNull
  public final View centerShim;

  /**
   * This holds the same object as rootView, because bind assigns the root here without a lookup.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusValue;

  private RowQuizPageLinkListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerShim, @NonNull RelativeLayout mainView, @NonNull TextView nameLabel,
      @NonNull TextView nameValue, @NonNull AppCompatImageView rightIcon,
      @NonNull TextView statusLabel, @NonNull TextView statusValue) {
    this.rootView = rootView;
    this.centerShim = centerShim;
    this.mainView = mainView;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.rightIcon = rightIcon;
    this.statusLabel = statusLabel;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuizPageLinkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached row with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizPageLinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView does so afterwards, and only when attachToParent is
    // true and parent is non-null.
    View root = inflater.inflate(R.layout.row_quiz_page_link_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuizPageLinkListItemBinding bind(@NonNull View rootView) {
    // Any missing child view ends binding with an exception naming its id.
    int id;
    missingId: {
      // centerShim is checked first, so if it and later children are all missing, only centerShim
      // is reported.
      id = R.id.centerShim;
      View centerShim = com.google.android.material.timepicker.a_2.C(id, rootView);
      if (centerShim == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, before name_label
      // is ever looked up.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.name_label;
      TextView nameLabel = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (nameValue == null) {
        break missingId;
      }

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

      // The arguments follow the constructor's parameter order, and the root is passed twice: as
      // rootView and as mainView.
      return new RowQuizPageLinkListItemBinding((RelativeLayout) rootView, centerShim, mainView,
          nameLabel, nameValue, rightIcon, statusLabel, statusValue);
    }
    // If right_icon is missing, the break leaves id as R.id.right_icon, and its full
    // package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
