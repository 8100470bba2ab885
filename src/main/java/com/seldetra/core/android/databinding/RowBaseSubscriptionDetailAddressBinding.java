/*
 * Binds the row_base_subscription_detail_address layout, exposing its root RelativeLayout and the
 * sa_line1 and sa_title TextViews as final fields. The inflate overloads build the view tree and
 * delegate to bind. bind resolves the two TextViews in order and throws on the first one it cannot
 * find.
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

public final class RowBaseSubscriptionDetailAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainViewSelectAddress;

  @NonNull
  public final TextView saLine1;

  @NonNull
  public final TextView saTitle;

  private RowBaseSubscriptionDetailAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainViewSelectAddress, @NonNull TextView saLine1,
      @NonNull TextView saTitle) {
    this.rootView = rootView;
    this.mainViewSelectAddress = mainViewSelectAddress;
    this.saLine1 = saLine1;
    this.saTitle = saTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseSubscriptionDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBaseSubscriptionDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_base_subscription_detail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseSubscriptionDetailAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before id is ever assigned.
      RelativeLayout mainViewSelectAddress = (RelativeLayout) rootView;

      // If sa_line1 is absent the block exits at once, so sa_title is never searched and the
      // message names only sa_line1.
      id = R.id.sa_line1;
      TextView saLine1 = ViewBindings.findChildViewById(rootView, id);
      if (saLine1 == null) {
        break missingId;
      }

      id = R.id.sa_title;
      TextView saTitle = ViewBindings.findChildViewById(rootView, id);
      if (saTitle == null) {
        break missingId;
      }

      return new RowBaseSubscriptionDetailAddressBinding((RelativeLayout) rootView,
          mainViewSelectAddress, saLine1, saTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
