/*
 * Binds a selectable row built from a card image, a check box, a delete image and two lines of
 * text under a RelativeLayout root. inflate creates the hierarchy and passes it to bind. bind
 * resolves the five children in order and fails on the first one missing. The holder is then built
 * through the private constructor.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.seldetra.core.android.R;

public final class RowSubscribingCreditCardViewIdBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cardImage;

  /**
   * Typed as CheckBox, so the view with this id must be a CheckBox or a subclass, or bind's cast
   * fails.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as an image view, not a button.
   */
  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final RelativeLayout mainView;

  private RowSubscribingCreditCardViewIdBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cardImage, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView delete, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull RelativeLayout mainView) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.checkbox = checkbox;
    this.delete = delete;
    this.line1 = line1;
    this.line2 = line2;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscribingCreditCardViewIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller must add getRoot to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscribingCreditCardViewIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. If attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.row_subscribing_credit_card_view_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscribingCreditCardViewIdBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is card_image, checkbox, delete, line1, line2. With only line1 missing, the
    // first three succeed and the exception names line1; line2 is never checked.
    missingId: {
      id = R.id.card_image;
      AppCompatImageView cardImage = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // A view with this id that is not a CheckBox raises ClassCastException here, not the
      // missing-view exception.
      CheckBox checkbox = (CheckBox) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView delete = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (delete == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (line2 == null) {
        break missingId;
      }

      // Cast only after all five children are found, so a root that is not a RelativeLayout shows
      // up as ClassCastException only when the children are present.
      RelativeLayout mainView = (RelativeLayout) rootView;

      return new RowSubscribingCreditCardViewIdBinding((RelativeLayout) rootView, cardImage,
          checkbox, delete, line1, line2, mainView);
    }
    // getResourceName resolves the failing id to its full name for the message, and throws
    // Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
