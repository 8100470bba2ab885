/*
 * Gives typed access to the activity_base_not_found layout: its RelativeLayout root and the four
 * child views found under it by id. Both inflate variants end in bind. bind looks up each child in
 * a fixed order and builds the binding only if all four are found; otherwise it throws with the
 * missing id's name. Callers keep the binding and read its public fields instead of repeating
 * lookups.
 */
package com.seldetra.core.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.timepicker.ViewBindings;
import com.seldetra.core.android.R;
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar;

public final class ActivityBaseNotFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentMain;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final SSToolbar sstoolbar;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final WebView webView;

  private ActivityBaseNotFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentMain, @NonNull LinearProgressIndicator progressBar,
      @NonNull SSToolbar sstoolbar, @NonNull SwipeRefreshLayout swipe, @NonNull WebView webView) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
    this.progressBar = progressBar;
    this.sstoolbar = sstoolbar;
    this.swipe = swipe;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the XML root are not resolved
    // against any container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true, the view is added by hand
    // afterwards, which requires a non-null parent. Either way the inflated layout root, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_base_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseNotFoundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root view itself becomes fragmentMain, so fragmentMain and getRoot() return the same
      // object. A root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout fragmentMain = (RelativeLayout) rootView;

      // The first missing view breaks out of the labeled block with id still holding its resource
      // id. For example, a layout without R.id.swipe exits right after the toolbar lookup, with id
      // equal to R.id.swipe.
      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sstoolbar;
      SSToolbar sstoolbar = (SSToolbar) ViewBindings.findChildViewById(id, rootView);
      if (sstoolbar == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) ViewBindings.findChildViewById(id, rootView);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(id, rootView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBaseNotFoundBinding((RelativeLayout) rootView, fragmentMain, progressBar,
          sstoolbar, swipe, webView);
    }
    // Reached only through a break; turns the numeric id into its resource name so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
