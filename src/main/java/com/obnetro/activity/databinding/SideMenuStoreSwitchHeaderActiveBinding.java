/*
 * Binds a small layout whose RelativeLayout root holds a single ImageView, found under the
 * platform id android.R.id.icon rather than an app-defined id. inflate creates the layout and
 * optionally attaches it to parent. bind then looks up the icon and either wraps it with the root
 * or throws, naming the missing id.
 */
package com.obnetro.activity.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.obnetro.activity.R;

public final class SideMenuStoreSwitchHeaderActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  private SideMenuStoreSwitchHeaderActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuStoreSwitchHeaderActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuStoreSwitchHeaderActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_menu_store_switch_header_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuStoreSwitchHeaderActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the framework id, so if the view is absent, the resource name in the message carries
      // the android package, as in android:id/icon, rather than the app package.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new SideMenuStoreSwitchHeaderActiveBinding((RelativeLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
