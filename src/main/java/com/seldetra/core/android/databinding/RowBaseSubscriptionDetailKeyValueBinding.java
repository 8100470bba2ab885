/*
 * Exposes the name_label and name_value TextViews and the root RelativeLayout of the
 * row_base_subscription_detail_key_value layout. Callers obtain it either from an inflate
 * overload, which inflates and calls bind, or from bind on an existing view. bind checks both
 * TextViews and fails with the missing id's name if either is absent.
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

public final class RowBaseSubscriptionDetailKeyValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameValue;

  /**
   * mainView is passed as well as rootView, but bind supplies the same object for both.
   */
  private RowBaseSubscriptionDetailKeyValueBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainView, @NonNull TextView nameLabel, @NonNull TextView nameValue) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseSubscriptionDetailKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBaseSubscriptionDetailKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. With
    // the one-argument overload the parent is null, and the root gets no layout params from a
    // parent.
    View root = inflater.inflate(R.layout.row_base_subscription_detail_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseSubscriptionDetailKeyValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // Reached only when name_label was found; id is updated before the lookup so a failure here
      // reports name_value.
      id = R.id.name_value;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      return new RowBaseSubscriptionDetailKeyValueBinding((RelativeLayout) rootView, mainView,
          nameLabel, nameValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
