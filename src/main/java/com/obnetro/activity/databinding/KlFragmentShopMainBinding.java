/*
 * Binds the shop main layout, which holds a menu container, a progress indicator and a toolbar, to
 * typed fields. inflate builds the layout without attaching it, attaches it by hand when asked,
 * and passes the root to bind. bind finds the three children in order and throws on the first one
 * missing.
 */
package com.obnetro.activity.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obnetro.activity.R;
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar;

public final class KlFragmentShopMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout menuHolder;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final SSToolbar sstoolbar;

  private KlFragmentShopMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout menuHolder, @NonNull LinearProgressIndicator progressBar,
      @NonNull SSToolbar sstoolbar) {
    this.rootView = rootView;
    this.menuHolder = menuHolder;
    this.progressBar = progressBar;
    this.sstoolbar = sstoolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlFragmentShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlFragmentShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; when attachToParent is true, it must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.kl_fragment_shop_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlFragmentShopMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order menu_holder, progress_bar, sstoolbar. A miss breaks out with id
    // still set to the failed lookup, so the message below names that view.
    missingId: {
      id = R.id.menu_holder;
      FrameLayout menuHolder = ViewBindings.findChildViewById(rootView, id);
      if (menuHolder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sstoolbar;
      SSToolbar sstoolbar = ViewBindings.findChildViewById(rootView, id);
      if (sstoolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new KlFragmentShopMainBinding((RelativeLayout) rootView, menuHolder, progressBar,
          sstoolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
