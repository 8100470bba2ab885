/*
 * Gives typed access to the main activity layout's views. inflate creates the view tree from the
 * layout and hands its root to bind, which looks up the three required children by id and wraps
 * them with the root. Either entry point yields a binding whose fields are never null, or throws
 * naming the first id that was not found.
 */
package com.obnetro.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnetro.activity.R;

/**
 * Binding for R.layout.activity_obnetro_main: the drawer with the side menu, the main view, the
 * fragment container and the bottom navigation.
 */
public final class ActivityObnetroMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RelativeLayout viewMain;

  private ActivityObnetroMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout fragment,
      @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragment = fragment;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObnetroMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObnetroMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view returned is the layout's own root and not the
    // parent. Attaching is done separately, and only when asked.
    View root = inflater.inflate(R.layout.activity_obnetro_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObnetroMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id at the
    // missing view. For instance, a layout without the container fails with R.id.fragment named in
    // the message.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.view_main;
      RelativeLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a DrawerLayout, matching getRoot's type.
      return new ActivityObnetroMainBinding((DrawerLayout) rootView, bottomNavigation, fragment,
          viewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
