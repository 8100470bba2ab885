/*
 * Wraps the row_base_subscription_detail_order_date layout with typed fields for its edit_period
 * MaterialButton, the line1 and name_label TextViews and the root RelativeLayout. An inflate
 * overload inflates the layout and calls bind. bind finds the children in the order edit_period,
 * line1, name_label, casts the root in between, and throws with the first missing id's resource
 * name.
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

import com.google.android.material.button.MaterialButton;
import com.seldetra.core.android.R;

public final class RowBaseSubscriptionDetailOrderDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton editPeriod;

  @NonNull
  public final TextView line1;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView nameLabel;

  private RowBaseSubscriptionDetailOrderDateBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton editPeriod, @NonNull TextView line1,
      @NonNull RelativeLayout mainView, @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.editPeriod = editPeriod;
    this.line1 = line1;
    this.mainView = mainView;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseSubscriptionDetailOrderDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBaseSubscriptionDetailOrderDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true the view is added by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.row_base_subscription_detail_order_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseSubscriptionDetailOrderDateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared throw; id always holds the
    // last id tried, which is the missing one.
    missingId: {
      id = R.id.edit_period;
      MaterialButton editPeriod = ViewBindings.findChildViewById(rootView, id);
      if (editPeriod == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Placed after two lookups, so if edit_period or line1 is absent the root's type is never
      // checked.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // rootView and mainView both receive the same root object.
      return new RowBaseSubscriptionDetailOrderDateBinding((RelativeLayout) rootView, editPeriod,
          line1, mainView, nameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
