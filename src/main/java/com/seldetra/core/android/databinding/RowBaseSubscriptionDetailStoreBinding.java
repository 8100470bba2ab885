/*
 * Provides typed fields for the nine views of the row_base_subscription_detail_store layout: the
 * root RelativeLayout, a plain View named centerShim, three label/value TextView pairs, and
 * saTitle. The inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * eight children one after another and casts the root to RelativeLayout after the fourth lookup.
 * On the first missing child it throws a NullPointerException naming it; only when all eight are
 * found does it build the binding.
 */
package com.seldetra.core.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldetra.core.android.R;

public final class RowBaseSubscriptionDetailStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View rather than a subclass, so only View members are available on it.
   */
  @NonNull
  public final View centerShim;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelShipToStore;

  @NonNull
  public final TextView labelStoreName;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView saTitle;

  @NonNull
  public final TextView valueAddress;

  @NonNull
  public final TextView valueShipToStore;

  @NonNull
  public final TextView valueStoreName;

  /**
   * The constructor only stores its arguments; rootView and mainView are the same object when
   * built by bind.
   */
  private RowBaseSubscriptionDetailStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerShim, @NonNull TextView labelAddress, @NonNull TextView labelShipToStore,
      @NonNull TextView labelStoreName, @NonNull RelativeLayout mainView,
      @NonNull TextView saTitle, @NonNull TextView valueAddress,
      @NonNull TextView valueShipToStore, @NonNull TextView valueStoreName) {
    this.rootView = rootView;
    this.centerShim = centerShim;
    this.labelAddress = labelAddress;
    this.labelShipToStore = labelShipToStore;
    this.labelStoreName = labelStoreName;
    this.mainView = mainView;
    this.saTitle = saTitle;
    this.valueAddress = valueAddress;
    this.valueShipToStore = valueShipToStore;
    this.valueStoreName = valueStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseSubscriptionDetailStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBaseSubscriptionDetailStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the inflater does not attach. The
    // addView below does that only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_base_subscription_detail_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseSubscriptionDetailStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the fields. For example, if label_store_name is missing,
      // centerShim, label_address and label_ship_to_store are found first and the message names
      // label_store_name.
      id = R.id.centerShim;
      View centerShim = ViewBindings.findChildViewById(rootView, id);
      if (centerShim == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_ship_to_store;
      TextView labelShipToStore = ViewBindings.findChildViewById(rootView, id);
      if (labelShipToStore == null) {
        break missingId;
      }

      id = R.id.label_store_name;
      TextView labelStoreName = ViewBindings.findChildViewById(rootView, id);
      if (labelStoreName == null) {
        break missingId;
      }

      // The root is cast here, so its type is only checked after the first four children were
      // found.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.sa_title;
      TextView saTitle = ViewBindings.findChildViewById(rootView, id);
      if (saTitle == null) {
        break missingId;
      }

      id = R.id.value_address;
      TextView valueAddress = ViewBindings.findChildViewById(rootView, id);
      if (valueAddress == null) {
        break missingId;
      }

      id = R.id.value_ship_to_store;
      TextView valueShipToStore = ViewBindings.findChildViewById(rootView, id);
      if (valueShipToStore == null) {
        break missingId;
      }

      id = R.id.value_store_name;
      TextView valueStoreName = ViewBindings.findChildViewById(rootView, id);
      if (valueStoreName == null) {
        break missingId;
      }

      return new RowBaseSubscriptionDetailStoreBinding((RelativeLayout) rootView, centerShim,
          labelAddress, labelShipToStore, labelStoreName, mainView, saTitle, valueAddress,
          valueShipToStore, valueStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
