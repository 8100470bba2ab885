/*
 * Binds R.layout.base_quiz_pages_main_list_fragment to typed fields. inflate creates the view tree
 * and hands its root to bind, which requires children list_empty, progress_bar, rv_main_list,
 * sstoolbar and swipe, looked up in that order. Each lookup is null-checked before the next, so
 * the first absent child stops the chain and is named in a NullPointerException. The root is cast
 * to RelativeLayout and kept as both rootView and mainView.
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

public final class BaseQuizPagesMainListFragmentBinding implements a_2 {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView listEmpty;

    /**
     * Set from the cast root rather than from a child lookup, so mainView and getRoot() are one
     * object.
     */
    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final RecyclerView rvMainList;

    @NonNull
    public final SSToolbar sstoolbar;

    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public static BaseQuizPagesMainListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseQuizPagesMainListFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater uses parent only to build the root's
        // LayoutParams. Passing attachToParent true with a null parent makes the addView call
        // below throw NullPointerException.
        View root = inflater.inflate(R.layout.base_quiz_pages_main_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs only after the optional addView, so a layout missing a child fails after the
        // root is attached.
        return bind(root);
    }

    @Override // a_2
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind can call this private constructor, and it passes the root as both the first and
     * the third argument.
     */
    private BaseQuizPagesMainListFragmentBinding(@NonNull RelativeLayout rootView2, @NonNull TextView listEmpty2, @NonNull RelativeLayout mainView2, @NonNull LinearProgressIndicator progressBar2, @NonNull RecyclerView rvMainList2, @NonNull SSToolbar sstoolbar2, @NonNull SwipeRefreshLayout swipe2) {
        this.rootView = rootView2;
        this.listEmpty = listEmpty2;
        this.mainView = mainView2;
        this.progressBar = progressBar2;
        this.rvMainList = rvMainList2;
        this.sstoolbar = sstoolbar2;
        this.swipe = swipe2;
    }

    @NonNull
    public static BaseQuizPagesMainListFragmentBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        // Each step writes its id here before the lookup, so a failed check leaves id pointing at
        // the missing view. If swipe were absent, for example, the four earlier lookups would pass
        // and the message would name R.id.swipe.
        int id = R.id.list_empty;
        TextView textView = (TextView) com.google.android.material.timepicker.a_2.C(id, view);
        if (textView != null) {
            // The root is cast after the first lookup succeeds. A root of another type throws
            // ClassCastException here rather than reaching the missing-view throw.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = R.id.progress_bar;
            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) com.google.android.material.timepicker.a_2.C(id, view);
            if (linearProgressIndicator != null) {
                id = R.id.rv_main_list;
                RecyclerView recyclerView = (RecyclerView) com.google.android.material.timepicker.a_2.C(id, view);
                if (recyclerView != null) {
                    id = R.id.sstoolbar;
                    SSToolbar sSToolbar = (SSToolbar) com.google.android.material.timepicker.a_2.C(id, view);
                    if (sSToolbar != null) {
                        id = R.id.swipe;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) com.google.android.material.timepicker.a_2.C(id, view);
                        if (swipeRefreshLayout != null) {
                            // Built only when every lookup returned non-null, with relativeLayout
                            // in both the root and the mainView position.
                            return new BaseQuizPagesMainListFragmentBinding(relativeLayout, textView, relativeLayout, linearProgressIndicator, recyclerView, sSToolbar, swipeRefreshLayout);
                        }
                    }
                }
            }
        }
        // The saved id is turned into a resource name for the message, which fails with
        // Resources.NotFoundException if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
