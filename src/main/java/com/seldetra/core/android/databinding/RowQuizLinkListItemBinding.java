/*
 * Gives typed access to the row_quiz_link_list_item layout: a RelativeLayout root holding two
 * MaterialButtons, a plain View and pairs of label and value TextViews. inflate builds the tree
 * and calls bind. bind looks up thirteen children in a fixed order, and the root itself is used
 * for mainView. Once all the lookups succeed, the views pass through the private constructor into
 * public final fields, which are read through getRoot and those fields. A child that cannot be
 * found ends binding with a NullPointerException naming its id.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.seldetra.core.android.R;

public final class RowQuizLinkListItemBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final MaterialButton btnSubscription;

  /**
   * The field type is plain View, so whatever view type the layout uses under this id is accepted
   * without a cast.
   */
  @NonNull
  public final View centerShim;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateValue;

  /**
   * This is the root view again, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView shiptoLabel;

  @NonNull
  public final TextView shiptoValue;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView stateValue;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView typeValue;

  /**
   * Twelve of the fifteen parameters have TextView or View-compatible types, so a wrong argument
   * order would compile and still bind the wrong views. bind must keep to this order.
   */
  private RowQuizLinkListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnEditProfile, @NonNull MaterialButton btnSubscription,
      @NonNull View centerShim, @NonNull TextView dateLabel, @NonNull TextView dateValue,
      @NonNull RelativeLayout mainView, @NonNull TextView nameLabel, @NonNull TextView nameValue,
      @NonNull TextView shiptoLabel, @NonNull TextView shiptoValue, @NonNull TextView stateLabel,
      @NonNull TextView stateValue, @NonNull TextView typeLabel, @NonNull TextView typeValue) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.btnSubscription = btnSubscription;
    this.centerShim = centerShim;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.mainView = mainView;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.shiptoLabel = shiptoLabel;
    this.shiptoValue = shiptoValue;
    this.stateLabel = stateLabel;
    this.stateValue = stateValue;
    this.typeLabel = typeLabel;
    this.typeValue = typeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuizLinkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizLinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView instead of the inflater, and only on request; attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.row_quiz_link_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuizLinkListItemBinding bind(@NonNull View rootView) {
    // Any missing child view ends binding with an exception naming its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the first child, in this
      // order, that was not found.
      id = R.id.btn_edit_profile;
      MaterialButton btnEditProfile = (MaterialButton) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btn_subscription;
      MaterialButton btnSubscription = (MaterialButton) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.centerShim;
      // No cast is needed here because the field is typed View. A null result still takes the
      // missing-view path.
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

      // Taking the root for mainView does no lookup, so this step cannot break out. A root that is
      // not a RelativeLayout throws ClassCastException here.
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

      id = R.id.shipto_label;
      TextView shiptoLabel = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (shiptoLabel == null) {
        break missingId;
      }

      id = R.id.shipto_value;
      TextView shiptoValue = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (shiptoValue == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.state_value;
      TextView stateValue = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (stateValue == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.type_value;
      TextView typeValue = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (typeValue == null) {
        break missingId;
      }

      // The arguments match the constructor's parameter order, with the root passed both first and
      // as mainView.
      return new RowQuizLinkListItemBinding((RelativeLayout) rootView, btnEditProfile,
          btnSubscription, centerShim, dateLabel, dateValue, mainView, nameLabel, nameValue,
          shiptoLabel, shiptoValue, stateLabel, stateValue, typeLabel, typeValue);
    }
    // If shipto_label is missing, the checks before it pass, id stays R.id.shipto_label, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
