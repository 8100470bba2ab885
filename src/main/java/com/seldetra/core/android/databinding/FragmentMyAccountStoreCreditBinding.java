/*
 * Holds typed references to the views of the store credit layout. inflate builds the layout and
 * hands its root to bind, which looks up the progress bar, list and toolbar by id. It throws with
 * the resource name of the first id not found.
 */
package com.seldetra.core.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldetra.core.android.R;
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar;

/**
 * Binding for R.layout.fragment_my_account_store_credit: the toolbar, the credit list and the
 * progress bar, on the main view.
 */
public final class FragmentMyAccountStoreCreditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind takes the root itself for this field rather than looking up
   * a child.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStoreCredit;

  @NonNull
  public final SSToolbar sstoolbar;

  private FragmentMyAccountStoreCreditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvStoreCredit, @NonNull SSToolbar sstoolbar) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.progressBar = progressBar;
    this.rvStoreCredit = rvStoreCredit;
    this.sstoolbar = sstoolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountStoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.fragment_my_account_store_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountStoreCreditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set from the root directly, so it can never be missing.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_store_credit;
      RecyclerView rvStoreCredit = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreCredit == null) {
        break missingId;
      }

      id = R.id.sstoolbar;
      SSToolbar sstoolbar = ViewBindings.findChildViewById(rootView, id);
      if (sstoolbar == null) {
        break missingId;
      }

      // Both the root and mainView are the same RelativeLayout.
      return new FragmentMyAccountStoreCreditBinding((RelativeLayout) rootView, mainView,
          progressBar, rvStoreCredit, sstoolbar);
    }
    // id still holds the lookup that failed, for example R.id.rv_store_credit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
