/*
 * Binds the slide menu layout: a tab indicator, a frame container and seven image views, all under
 * a RelativeLayout root. inflate creates the layout detached, optionally adds it to the given
 * parent, and hands the root to bind. bind looks up all nine children in a fixed order inside one
 * labeled block. It returns a fully populated binding, or throws with the name of the first id
 * that was absent.
 */
package com.obnetro.activity.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obnetro.activity.R;

/**
 * Each public field is final and non-null, assigned once in the private constructor, which only
 * bind calls.
 */
public final class KlFragmentSlideMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ImageView menuAccessability;

  @NonNull
  public final ImageView menuAccount;

  @NonNull
  public final ImageView menuCart;

  @NonNull
  public final ImageView menuCustomerService;

  /**
   * Looked up by R.id.menu_holder, the same id constant the shop main binding uses for its own
   * container. Each binding searches only under its own root, so the two do not collide.
   */
  @NonNull
  public final FrameLayout menuHolder;

  @NonNull
  public final ImageView menuLogo;

  @NonNull
  public final ImageView menuSearch;

  @NonNull
  public final ImageView menuSetting;

  private KlFragmentSlideMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout indicator, @NonNull ImageView menuAccessability,
      @NonNull ImageView menuAccount, @NonNull ImageView menuCart,
      @NonNull ImageView menuCustomerService, @NonNull FrameLayout menuHolder,
      @NonNull ImageView menuLogo, @NonNull ImageView menuSearch, @NonNull ImageView menuSetting) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.menuAccessability = menuAccessability;
    this.menuAccount = menuAccount;
    this.menuCart = menuCart;
    this.menuCustomerService = menuCustomerService;
    this.menuHolder = menuHolder;
    this.menuLogo = menuLogo;
    this.menuSearch = menuSearch;
    this.menuSetting = menuSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static KlFragmentSlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater build layout parameters for the root
   * while still returning the root itself; the optional addView then attaches it. A true flag
   * requires a non-null parent.
   */
  @NonNull
  public static KlFragmentSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kl_fragment_slide_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlFragmentSlideMenuBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it at the first missing view. For
    // example, with indicator present and menu_accessability absent, the exception names
    // menu_accessability.
    int id;
    missingId: {
      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.menu_accessability;
      ImageView menuAccessability = ViewBindings.findChildViewById(rootView, id);
      if (menuAccessability == null) {
        break missingId;
      }

      id = R.id.menu_account;
      ImageView menuAccount = ViewBindings.findChildViewById(rootView, id);
      if (menuAccount == null) {
        break missingId;
      }

      id = R.id.menu_cart;
      ImageView menuCart = ViewBindings.findChildViewById(rootView, id);
      if (menuCart == null) {
        break missingId;
      }

      id = R.id.menu_customer_service;
      ImageView menuCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (menuCustomerService == null) {
        break missingId;
      }

      id = R.id.menu_holder;
      FrameLayout menuHolder = ViewBindings.findChildViewById(rootView, id);
      if (menuHolder == null) {
        break missingId;
      }

      id = R.id.menu_logo;
      ImageView menuLogo = ViewBindings.findChildViewById(rootView, id);
      if (menuLogo == null) {
        break missingId;
      }

      id = R.id.menu_search;
      ImageView menuSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuSearch == null) {
        break missingId;
      }

      id = R.id.menu_setting;
      ImageView menuSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuSetting == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new KlFragmentSlideMenuBinding((RelativeLayout) rootView, indicator,
          menuAccessability, menuAccount, menuCart, menuCustomerService, menuHolder, menuLogo,
          menuSearch, menuSetting);
    }
    // getResourceName gives the full "package:type/name" form, for example
    // "com.obnetro.activity:id/menu_cart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
