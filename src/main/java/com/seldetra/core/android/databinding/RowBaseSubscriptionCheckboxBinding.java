/*
 * Holds typed references to the CheckBox, the title TextView and the root RelativeLayout of the
 * row_base_subscription_checkbox layout. Instances come only from bind, called directly on an
 * inflated view or through either inflate overload. bind returns once both children are found and
 * otherwise throws an exception carrying the absent view's resource name.
 */
package com.seldetra.core.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldetra.core.android.R;

public final class RowBaseSubscriptionCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout mainViewSelectAddress;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after it has checked every view, so each public field is non-null for
   * the binding's lifetime.
   */
  private RowBaseSubscriptionCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull RelativeLayout mainViewSelectAddress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.mainViewSelectAddress = mainViewSelectAddress;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseSubscriptionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBaseSubscriptionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params without
    // the inflater attaching the view. The no-parent overload passes null and false, so no addView
    // happens there.
    View root = inflater.inflate(R.layout.row_base_subscription_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseSubscriptionCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // mainViewSelectAddress and rootView are the same object, so getRoot and this field give one
      // view.
      RelativeLayout mainViewSelectAddress = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowBaseSubscriptionCheckboxBinding((RelativeLayout) rootView, checkbox,
          mainViewSelectAddress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
