/*
 * Binds the R.layout.base_profile_menu_view_id layout to typed fields. inflate builds the tree and
 * passes its root to bind, which requires children with ids R.id.image, R.id.subtitle and
 * R.id.title, tried in that order. The first one absent is named in a NullPointerException. The
 * root is cast to LinearLayout and stored as both rootView and mainView.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.seldetra.core.android.R;

public final class BaseProfileMenuViewIdBinding implements a_2 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final LinearLayout mainView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public static BaseProfileMenuViewIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseProfileMenuViewIdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done below by addView. So
        // attachToParent true needs a non-null parent, while a parent passed without attaching
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.base_profile_menu_view_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // a_2
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private BaseProfileMenuViewIdBinding(@NonNull LinearLayout rootView2, @NonNull AppCompatImageView image2, @NonNull LinearLayout mainView2, @NonNull TextView subtitle2, @NonNull TextView title2) {
        this.rootView = rootView2;
        this.image = image2;
        this.mainView = mainView2;
        this.subtitle = subtitle2;
        this.title = title2;
    }

    @NonNull
    public static BaseProfileMenuViewIdBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        int id = R.id.image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, view);
        if (appCompatImageView != null) {
            // The root cast runs only after image is found. A root that is not a LinearLayout
            // fails here with ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.subtitle;
            TextView textView = (TextView) com.google.android.material.timepicker.a_2.C(id, view);
            if (textView != null) {
                id = R.id.title;
                TextView textView2 = (TextView) com.google.android.material.timepicker.a_2.C(id, view);
                if (textView2 != null) {
                    // linearLayout fills both the rootView and the mainView slot, so mainView is
                    // the object getRoot returns.
                    return new BaseProfileMenuViewIdBinding(linearLayout, appCompatImageView, linearLayout, textView, textView2);
                }
            }
        }
        // id holds whichever of the three ids failed last. If subtitle is missing, for example,
        // the message names R.id.subtitle and title is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
