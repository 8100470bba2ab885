/*
 * Gives typed access to the views of the row_product_item_with_cell_rl layout, a product row with
 * a RelativeLayout root. inflate builds the tree and hands it to bind. bind checks fourteen child
 * ids one after another and stops at the first one that is not found. If every lookup succeeds,
 * all the views go to the private constructor, and the instance is read through getRoot and the
 * public final fields. If any lookup fails, bind throws instead of returning, so every field of a
 * returned binding is set.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.seldetra.core.android.R;

public final class RowProductItemWithCellRlBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAddToWishItem;

  @NonNull
  public final TextView labelComingSoon;

  @NonNull
  public final TextView labelLastPair;

  @NonNull
  public final TextView labelNew;

  @NonNull
  public final TextView labelSeldetraExclusive;

  @NonNull
  public final AppCompatImageView loopedInImage;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rowBrand;

  @NonNull
  public final TextView rowMapText;

  /**
   * This holds the same object as rootView, since bind assigns the root to it instead of looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout rowNewReleaseMain;

  @NonNull
  public final TextView rowNewReleasePrice;

  @NonNull
  public final TextView rowNewSpecialPrice;

  @NonNull
  public final AppCompatImageView rowProductImage;

  @NonNull
  public final TextView rowProductName;

  /**
   * Many parameters share the type TextView, so swapping two arguments would still compile but
   * bind the wrong views; bind must pass them in exactly this order.
   */
  private RowProductItemWithCellRlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnAddToWishItem, @NonNull TextView labelComingSoon,
      @NonNull TextView labelLastPair, @NonNull TextView labelNew,
      @NonNull TextView labelSeldetraExclusive, @NonNull AppCompatImageView loopedInImage,
      @NonNull LinearLayout priceLl, @NonNull ProgressBar progress, @NonNull TextView rowBrand,
      @NonNull TextView rowMapText, @NonNull RelativeLayout rowNewReleaseMain,
      @NonNull TextView rowNewReleasePrice, @NonNull TextView rowNewSpecialPrice,
      @NonNull AppCompatImageView rowProductImage, @NonNull TextView rowProductName) {
    this.rootView = rootView;
    this.btnAddToWishItem = btnAddToWishItem;
    this.labelComingSoon = labelComingSoon;
    this.labelLastPair = labelLastPair;
    this.labelNew = labelNew;
    this.labelSeldetraExclusive = labelSeldetraExclusive;
    this.loopedInImage = loopedInImage;
    this.priceLl = priceLl;
    this.progress = progress;
    this.rowBrand = rowBrand;
    this.rowMapText = rowMapText;
    this.rowNewReleaseMain = rowNewReleaseMain;
    this.rowNewReleasePrice = rowNewReleasePrice;
    this.rowNewSpecialPrice = rowNewSpecialPrice;
    this.rowProductImage = rowProductImage;
    this.rowProductName = rowProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductItemWithCellRlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached row with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductItemWithCellRlBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the view can be added with a plain
    // addView only when asked. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_product_item_with_cell_rl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductItemWithCellRlBinding bind(@NonNull View rootView) {
    // Any missing child view ends binding with an exception naming its id.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id always holds the one being tried. If several
      // children are missing, only the first in this order is reported.
      id = R.id.btn_add_to_wish_item;
      ImageButton btnAddToWishItem = (ImageButton) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (btnAddToWishItem == null) {
        break missingId;
      }

      id = R.id.label_coming_soon;
      TextView labelComingSoon = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (labelComingSoon == null) {
        break missingId;
      }

      id = R.id.label_last_pair;
      TextView labelLastPair = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (labelLastPair == null) {
        break missingId;
      }

      id = R.id.label_new;
      TextView labelNew = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (labelNew == null) {
        break missingId;
      }

      id = R.id.label_seldetra_exclusive;
      TextView labelSeldetraExclusive = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (labelSeldetraExclusive == null) {
        break missingId;
      }

      id = R.id.looped_in_image;
      AppCompatImageView loopedInImage = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (loopedInImage == null) {
        break missingId;
      }

      id = R.id.price_ll;
      LinearLayout priceLl = (LinearLayout) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.row_brand;
      TextView rowBrand = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (rowBrand == null) {
        break missingId;
      }

      id = R.id.row_map_text;
      TextView rowMapText = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (rowMapText == null) {
        break missingId;
      }

      // No lookup is done for this field, so it cannot trigger the missing-view path. The cast
      // fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rowNewReleaseMain = (RelativeLayout) rootView;

      id = R.id.row_new_release_price;
      TextView rowNewReleasePrice = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (rowNewReleasePrice == null) {
        break missingId;
      }

      id = R.id.row_new_special_price;
      TextView rowNewSpecialPrice = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (rowNewSpecialPrice == null) {
        break missingId;
      }

      id = R.id.row_product_image;
      AppCompatImageView rowProductImage = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (rowProductImage == null) {
        break missingId;
      }

      id = R.id.row_product_name;
      TextView rowProductName = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
      if (rowProductName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one. rowNewReleaseMain and
      // the first argument are the same root view.
      return new RowProductItemWithCellRlBinding((RelativeLayout) rootView, btnAddToWishItem,
          labelComingSoon, labelLastPair, labelNew, labelSeldetraExclusive, loopedInImage, priceLl,
          progress, rowBrand, rowMapText, rowNewReleaseMain, rowNewReleasePrice, rowNewSpecialPrice,
          rowProductImage, rowProductName);
    }
    // If progress is missing, the first ten checks pass, the break leaves id as R.id.progress, and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
