/*
 * Binds R.layout.base_quiz_main_list_fragment to typed fields. inflate builds the view tree and
 * passes its root to bind, which tries five child ids in a fixed order: list_empty, progress_bar,
 * rv_main_list, sstoolbar, swipe. The instance is built only if all five are found. The root is
 * cast to RelativeLayout and stored as both rootView and mainView, and a missing child ends bind
 * with a NullPointerException that names the first missing id.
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

public final class BaseQuizMainListFragmentBinding implements a_2 {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView listEmpty;

    /**
     * Not looked up by id. bind passes the cast root, so this is the same RelativeLayout that
     * getRoot returns.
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
    public static BaseQuizMainListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseQuizMainListFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for LayoutParams and always attachToRoot false. Attaching
        // happens by hand below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.base_quiz_main_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing child throws after root is already inside parent.
        return bind(root);
    }

    @Override // a_2
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private. Only bind calls it, with the root in both the first and the third argument.
     */
    private BaseQuizMainListFragmentBinding(@NonNull RelativeLayout rootView2, @NonNull TextView listEmpty2, @NonNull RelativeLayout mainView2, @NonNull LinearProgressIndicator progressBar2, @NonNull RecyclerView rvMainList2, @NonNull SSToolbar sstoolbar2, @NonNull SwipeRefreshLayout swipe2) {
        this.rootView = rootView2;
        this.listEmpty = listEmpty2;
        this.mainView = mainView2;
        this.progressBar = progressBar2;
        this.rvMainList = rvMainList2;
        this.sstoolbar = sstoolbar2;
        this.swipe = swipe2;
    }

    @NonNull
    public static BaseQuizMainListFragmentBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        // id is overwritten before each lookup, so on failure it still holds the id that was not
        // found. With rv_main_list absent, for example, list_empty and progress_bar pass and this
        // check fails. The message then names R.id.rv_main_list, and sstoolbar and swipe are never
        // tried.
        int id = R.id.list_empty;
        TextView textView = (TextView) com.google.android.material.timepicker.a_2.C(id, view);
        if (textView != null) {
            // Cast only after list_empty is found. A root that is not a RelativeLayout throws
            // ClassCastException instead of the missing-view exception.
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
                            // Reached only when all five lookups are non-null. relativeLayout
                            // fills both the rootView and the mainView slot.
                            return new BaseQuizMainListFragmentBinding(relativeLayout, textView, relativeLayout, linearProgressIndicator, recyclerView, sSToolbar, swipeRefreshLayout);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message. It
        // throws Resources.NotFoundException if that id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
