/*
 * Binding for the Google Pay include: it holds only its root and has no children to find.
 */
package com.seldetra.core.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.google_pay_button, the Google Pay button that the cart includes.
 */
public final class GooglePayButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private GooglePayButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglePayButtonBinding bind(@NonNull View rootView) {
    // The cast requires the include's root to be a FrameLayout; since nothing is looked up, bind
    // never throws a missing-view error.
    return new GooglePayButtonBinding((FrameLayout) rootView);
  }
}
