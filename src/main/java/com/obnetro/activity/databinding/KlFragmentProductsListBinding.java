/*
 * Binds the products-list screen layout to typed view references. inflate builds the layout and
 * hands its root to bind. bind looks up each required child by id, then either returns a binding
 * holding all of them or throws, naming the first id it could not find. The lookups run in a fixed
 * order and stop at the first miss, so each call reports at most one missing id. Callers reach the
 * root through getRoot and the children through the public final fields, which the private
 * constructor sets once.
 */
package com.obnetro.activity.databinding;

import I3.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obnetro.activity.R;
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; every field is therefore non-null once an instance exists.
 */
public final class KlFragmentProductsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RelativeLayout categoryTitleLl;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final RelativeLayout filterLl;

  @NonNull
  public final TextView filterTitle;

  /**
   * Not a looked-up child: bind sets it to the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView productsListEmpty;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final RelativeLayout sortLl;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final SSToolbar sstoolbar;

  @NonNull
  public final LinearLayout submenu;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final View toolbarShadow;

  private KlFragmentProductsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryTitle, @NonNull RelativeLayout categoryTitleLl,
      @NonNull ImageView filterIcon, @NonNull RelativeLayout filterLl,
      @NonNull TextView filterTitle, @NonNull RelativeLayout mainView,
      @NonNull TextView productsListEmpty, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView rvProducts, @NonNull ImageView sortIcon, @NonNull RelativeLayout sortLl,
      @NonNull TextView sortTitle, @NonNull SSToolbar sstoolbar, @NonNull LinearLayout submenu,
      @NonNull SwipeRefreshLayout swipe, @NonNull View toolbarDivider,
      @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.categoryTitleLl = categoryTitleLl;
    this.filterIcon = filterIcon;
    this.filterLl = filterLl;
    this.filterTitle = filterTitle;
    this.mainView = mainView;
    this.productsListEmpty = productsListEmpty;
    this.progressBar = progressBar;
    this.rvProducts = rvProducts;
    this.sortIcon = sortIcon;
    this.sortLl = sortLl;
    this.sortTitle = sortTitle;
    this.sstoolbar = sstoolbar;
    this.submenu = submenu;
    this.swipe = swipe;
    this.toolbarDivider = toolbarDivider;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the returned root is detached and its layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static KlFragmentProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters for the
   * root. Attaching afterwards with addView keeps root pointing at the inflated layout, because
   * LayoutInflater would otherwise return the parent instead.
   */
  @NonNull
  public static KlFragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kl_fragment_products_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlFragmentProductsListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and landing on the
    // exception below. For example, if category_title and category_title_ll are found but
    // filter_icon is not, id is left as R.id.filter_icon and that name goes into the message.
    missingId: {
      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.category_title_ll;
      RelativeLayout categoryTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleLl == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_ll;
      RelativeLayout filterLl = ViewBindings.findChildViewById(rootView, id);
      if (filterLl == null) {
        break missingId;
      }

      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, with no null check; a root that is not a
      // RelativeLayout makes the cast throw ClassCastException.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.products_list_empty;
      TextView productsListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (productsListEmpty == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.sort_ll;
      RelativeLayout sortLl = ViewBindings.findChildViewById(rootView, id);
      if (sortLl == null) {
        break missingId;
      }

      id = R.id.sort_title;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      id = R.id.sstoolbar;
      SSToolbar sstoolbar = ViewBindings.findChildViewById(rootView, id);
      if (sstoolbar == null) {
        break missingId;
      }

      id = R.id.submenu;
      LinearLayout submenu = ViewBindings.findChildViewById(rootView, id);
      if (submenu == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new KlFragmentProductsListBinding((RelativeLayout) rootView, categoryTitle,
          categoryTitleLl, filterIcon, filterLl, filterTitle, mainView, productsListEmpty,
          progressBar, rvProducts, sortIcon, sortLl, sortTitle, sstoolbar, submenu, swipe,
          toolbarDivider, toolbarShadow);
    }
    // Turns the numeric id into its resource name, so the message names the missing view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
