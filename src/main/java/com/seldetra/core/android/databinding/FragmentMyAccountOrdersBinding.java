/*
 * Binds the fragment_my_account_orders layout, whose RelativeLayout root is exposed both through
 * getRoot and as the public mainView field, along with five required children that bind looks up
 * by id. Either inflate overload inflates the layout and passes its root to bind, which builds the
 * immutable holder or throws a NullPointerException naming the first missing id.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.seldetra.core.android.R;
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar;

public final class FragmentMyAccountOrdersBinding implements a_2 {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object that getRoot returns. bind takes it from the root view itself rather than
     * from a lookup, so it can never be reported missing.
     */
    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final TextView ordersListEmpty;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final RecyclerView rvOrders;

    @NonNull
    public final SSToolbar sstoolbar;

    @NonNull
    public final SwipeRefreshLayout swipe;

    private FragmentMyAccountOrdersBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainView,
            @NonNull TextView ordersListEmpty, @NonNull LinearProgressIndicator progressBar,
            @NonNull RecyclerView rvOrders, @NonNull SSToolbar sstoolbar, @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.mainView = mainView;
        this.ordersListEmpty = ordersListEmpty;
        this.progressBar = progressBar;
        this.rvOrders = rvOrders;
        this.sstoolbar = sstoolbar;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyAccountOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyAccountOrdersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the layout root, which bind expects. parent only
        // contributes LayoutParams here, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_account_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyAccountOrdersBinding bind(@NonNull View rootView) {
        // Cast before any child lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before any missing-view check runs.
        RelativeLayout mainView = (RelativeLayout) rootView;
        // Overwritten before each lookup, so on failure it still holds the id whose lookup
        // returned null, e.g. R.id.rv_orders if that view is absent.
        int id;
        id = R.id.orders_list_empty;
        TextView ordersListEmpty = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
        if (ordersListEmpty != null) {
            id = R.id.progress_bar;
            LinearProgressIndicator progressBar = (LinearProgressIndicator) com.google.android.material.timepicker.a_2.C(id, rootView);
            if (progressBar != null) {
                id = R.id.rv_orders;
                RecyclerView rvOrders = (RecyclerView) com.google.android.material.timepicker.a_2.C(id, rootView);
                if (rvOrders != null) {
                    id = R.id.sstoolbar;
                    SSToolbar sstoolbar = (SSToolbar) com.google.android.material.timepicker.a_2.C(id, rootView);
                    if (sstoolbar != null) {
                        id = R.id.swipe;
                        SwipeRefreshLayout swipe = (SwipeRefreshLayout) com.google.android.material.timepicker.a_2.C(id, rootView);
                        if (swipe != null) {
                            return new FragmentMyAccountOrdersBinding((RelativeLayout) rootView, mainView, ordersListEmpty,
                                    progressBar, rvOrders, sstoolbar, swipe);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the int id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
