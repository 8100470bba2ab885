/*
 * Gives code typed, direct references to the views of the fragment_loyalty_card layout: a
 * NestedScrollView root and 25 required children. Callers either use an inflate overload, which
 * inflates the layout and hands its root to bind, or call bind on a view that is already inflated.
 * bind looks up every child by its R.id in a fixed order and is the only caller of the private
 * constructor. A missing child stops bind with a NullPointerException that names the resource, so
 * an instance exists only when all 25 views were found, and nothing in it changes afterwards
 * because every field is final.
 */
package com.seldetra.core.android.databinding;

import I3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.seldetra.core.android.R;

/**
 * Each public field is a view that bind found. Renaming or removing an id in the layout must be
 * matched in the field, the constructor parameter and the bind step together, or bind throws at
 * runtime.
 */
public final class FragmentLoyaltyCardBinding implements a_2 {
    /**
     * Kept private and reached only through getRoot; it is the very view that was passed to bind,
     * cast to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final MaterialButton btnGreenRewards;

    @NonNull
    public final MaterialButton btnLoyaltyRefresh;

    @NonNull
    public final MaterialButton btnRewardsInfo;

    @NonNull
    public final Space btnSpace;

    @NonNull
    public final MaterialButton btnUsePointInStore;

    @NonNull
    public final LinearLayoutCompat buttonActive;

    @NonNull
    public final LinearLayoutCompat buttonHistory;

    @NonNull
    public final CardView cvLoyalty;

    @NonNull
    public final AppCompatImageView icBarcode;

    @NonNull
    public final AppCompatImageView icLogoLarge;

    @NonNull
    public final AppCompatImageView icLogoSmall;

    @NonNull
    public final LinearLayout llLoyaltyCard;

    /**
     * Declared as CircularProgressIndicator, while piWaitCoupons is a LinearProgressIndicator;
     * bind's casts hold each of the two to the class it has in the layout.
     */
    @NonNull
    public final CircularProgressIndicator piWait;

    @NonNull
    public final LinearProgressIndicator piWaitCoupons;

    @NonNull
    public final RecyclerView rvActive;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvBarCodeValue;

    @NonNull
    public final TextView tvCardTitle;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvLoyaltyBalance;

    @NonNull
    public final TextView tvLoyaltyStatus;

    @NonNull
    public final View viewLoyaltyStatus;

    @NonNull
    public final ConstraintLayout viewSelector;

    private FragmentLoyaltyCardBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView btnClose,
            @NonNull MaterialButton btnGreenRewards, @NonNull MaterialButton btnLoyaltyRefresh,
            @NonNull MaterialButton btnRewardsInfo, @NonNull Space btnSpace,
            @NonNull MaterialButton btnUsePointInStore, @NonNull LinearLayoutCompat buttonActive,
            @NonNull LinearLayoutCompat buttonHistory, @NonNull CardView cvLoyalty,
            @NonNull AppCompatImageView icBarcode, @NonNull AppCompatImageView icLogoLarge,
            @NonNull AppCompatImageView icLogoSmall, @NonNull LinearLayout llLoyaltyCard,
            @NonNull CircularProgressIndicator piWait, @NonNull LinearProgressIndicator piWaitCoupons,
            @NonNull RecyclerView rvActive, @NonNull RecyclerView rvHistory, @NonNull TextView tvActive,
            @NonNull TextView tvBarCodeValue, @NonNull TextView tvCardTitle, @NonNull TextView tvHistory,
            @NonNull TextView tvLoyaltyBalance, @NonNull TextView tvLoyaltyStatus, @NonNull View viewLoyaltyStatus,
            @NonNull ConstraintLayout viewSelector) {
        // Plain field assignments: no view is configured here, so listeners and content are left
        // for the caller to set.
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnGreenRewards = btnGreenRewards;
        this.btnLoyaltyRefresh = btnLoyaltyRefresh;
        this.btnRewardsInfo = btnRewardsInfo;
        this.btnSpace = btnSpace;
        this.btnUsePointInStore = btnUsePointInStore;
        this.buttonActive = buttonActive;
        this.buttonHistory = buttonHistory;
        this.cvLoyalty = cvLoyalty;
        this.icBarcode = icBarcode;
        this.icLogoLarge = icLogoLarge;
        this.icLogoSmall = icLogoSmall;
        this.llLoyaltyCard = llLoyaltyCard;
        this.piWait = piWait;
        this.piWaitCoupons = piWaitCoupons;
        this.rvActive = rvActive;
        this.rvHistory = rvHistory;
        this.tvActive = tvActive;
        this.tvBarCodeValue = tvBarCodeValue;
        this.tvCardTitle = tvCardTitle;
        this.tvHistory = tvHistory;
        this.tvLoyaltyBalance = tvLoyaltyBalance;
        this.tvLoyaltyStatus = tvLoyaltyStatus;
        this.viewLoyaltyStatus = viewLoyaltyStatus;
        this.viewSelector = viewSelector;
    }

    /**
     * Covariant return: narrows the overridden method's result to NestedScrollView, so callers
     * reach scroll-view methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false). With no parent, LayoutInflater cannot build
     * LayoutParams for the root, so the root's layout_ attributes are not applied until the caller
     * adds the view to a container.
     */
    @NonNull
    public static FragmentLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; it supplies the root's LayoutParams
     * and, when requested, is the container the root is added to.
     */
    @NonNull
    public static FragmentLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root; with true
        // it would return parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_loyalty_card, parent, false);
        // Attaching is done by hand before bind, so a null parent with attachToParent true fails
        // here with a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns bind's result unchanged; a missing child surfaces from inflate as the exception
        // bind throws.
        return bind(root);
    }

    /**
     * Checks the children one at a time, in the order the fields are declared. Each step runs only
     * if every earlier one found its view, so the first missing id is the one reported and later
     * ids are never looked up.
     */
    @NonNull
    public static FragmentLoyaltyCardBinding bind(@NonNull View rootView) {
        // Declared outside the nested checks and overwritten before each lookup. When control
        // falls out of the nesting, it therefore still holds the id of the lookup that returned
        // null.
        int id;
        id = R.id.btnClose;
        // The cast runs before the null check. Casting null succeeds in Java, so an absent view
        // reaches the check as null, while a view of the wrong class throws ClassCastException
        // here instead of giving the missing-view message.
        AppCompatImageView btnClose = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
        if (btnClose != null) {
            id = R.id.btn_green_rewards;
            MaterialButton btnGreenRewards = (MaterialButton) com.google.android.material.timepicker.a_2.C(id, rootView);
            if (btnGreenRewards != null) {
                id = R.id.btn_loyalty_refresh;
                MaterialButton btnLoyaltyRefresh = (MaterialButton) com.google.android.material.timepicker.a_2.C(id, rootView);
                if (btnLoyaltyRefresh != null) {
                    id = R.id.btn_rewards_info;
                    MaterialButton btnRewardsInfo = (MaterialButton) com.google.android.material.timepicker.a_2.C(id, rootView);
                    if (btnRewardsInfo != null) {
                        id = R.id.btn_space;
                        Space btnSpace = (Space) com.google.android.material.timepicker.a_2.C(id, rootView);
                        if (btnSpace != null) {
                            id = R.id.btn_use_point_in_store;
                            MaterialButton btnUsePointInStore = (MaterialButton) com.google.android.material.timepicker.a_2.C(id, rootView);
                            if (btnUsePointInStore != null) {
                                id = R.id.button_active;
                                LinearLayoutCompat buttonActive = (LinearLayoutCompat) com.google.android.material.timepicker.a_2.C(id, rootView);
                                if (buttonActive != null) {
                                    id = R.id.button_history;
                                    LinearLayoutCompat buttonHistory = (LinearLayoutCompat) com.google.android.material.timepicker.a_2.C(id, rootView);
                                    if (buttonHistory != null) {
                                        id = R.id.cv_loyalty;
                                        CardView cvLoyalty = (CardView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                        if (cvLoyalty != null) {
                                            id = R.id.ic_barcode;
                                            AppCompatImageView icBarcode = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                            if (icBarcode != null) {
                                                id = R.id.ic_logo_large;
                                                AppCompatImageView icLogoLarge = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                if (icLogoLarge != null) {
                                                    id = R.id.ic_logo_small;
                                                    AppCompatImageView icLogoSmall = (AppCompatImageView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                    if (icLogoSmall != null) {
                                                        id = R.id.ll_loyalty_card;
                                                        LinearLayout llLoyaltyCard = (LinearLayout) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                        if (llLoyaltyCard != null) {
                                                            id = R.id.pi_wait;
                                                            // Example: if the layout had no pi_wait, id is
                                                            // R.id.pi_wait when this check fails. Every
                                                            // enclosing if is then skipped, the exception at the
                                                            // end names the pi_wait resource, and the 11 lookups
                                                            // after this one never run.
                                                            CircularProgressIndicator piWait = (CircularProgressIndicator) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                            if (piWait != null) {
                                                                id = R.id.pi_wait_coupons;
                                                                LinearProgressIndicator piWaitCoupons = (LinearProgressIndicator) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                if (piWaitCoupons != null) {
                                                                    id = R.id.rv_active;
                                                                    RecyclerView rvActive = (RecyclerView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                    if (rvActive != null) {
                                                                        id = R.id.rv_history;
                                                                        RecyclerView rvHistory = (RecyclerView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                        if (rvHistory != null) {
                                                                            id = R.id.tv_active;
                                                                            TextView tvActive = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                            if (tvActive != null) {
                                                                                // Each later step keeps the same pattern. A new
                                                                                // required view needs one more nesting level here,
                                                                                // with its id assigned before the lookup so the
                                                                                // error message names the right view.
                                                                                id = R.id.tv_bar_code_value;
                                                                                TextView tvBarCodeValue = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                                if (tvBarCodeValue != null) {
                                                                                    id = R.id.tv_card_title;
                                                                                    TextView tvCardTitle = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                                    if (tvCardTitle != null) {
                                                                                        id = R.id.tv_history;
                                                                                        TextView tvHistory = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                                        if (tvHistory != null) {
                                                                                            id = R.id.tv_loyalty_balance;
                                                                                            TextView tvLoyaltyBalance = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                                            if (tvLoyaltyBalance != null) {
                                                                                                id = R.id.tv_loyalty_status;
                                                                                                TextView tvLoyaltyStatus = (TextView) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                                                if (tvLoyaltyStatus != null) {
                                                                                                    id = R.id.view_loyalty_status;
                                                                                                    // No cast here: the field is a plain View, so any
                                                                                                    // view class under view_loyalty_status is accepted.
                                                                                                    View viewLoyaltyStatus = com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                                                    if (viewLoyaltyStatus != null) {
                                                                                                        id = R.id.view_selector;
                                                                                                        ConstraintLayout viewSelector = (ConstraintLayout) com.google.android.material.timepicker.a_2.C(id, rootView);
                                                                                                        if (viewSelector != null) {
                                                                                                            // The root is cast only after all 25 children are
                                                                                                            // found, so a root that is not a NestedScrollView
                                                                                                            // fails with ClassCastException only when no child
                                                                                                            // is missing. The arguments are positional and
                                                                                                            // several share a type (four MaterialButtons, four
                                                                                                            // AppCompatImageViews, six TextViews, two
                                                                                                            // RecyclerViews), so reordering them would compile
                                                                                                            // and silently swap fields.
                                                                                                            return new FragmentLoyaltyCardBinding((NestedScrollView) rootView, btnClose,
                                                                                                                    btnGreenRewards, btnLoyaltyRefresh, btnRewardsInfo, btnSpace,
                                                                                                                    btnUsePointInStore, buttonActive, buttonHistory,
                                                                                                                    cvLoyalty, icBarcode, icLogoLarge, icLogoSmall, llLoyaltyCard,
                                                                                                                    piWait, piWaitCoupons, rvActive, rvHistory,
                                                                                                                    tvActive, tvBarCodeValue, tvCardTitle, tvHistory,
                                                                                                                    tvLoyaltyBalance, tvLoyaltyStatus, viewLoyaltyStatus,
                                                                                                                    viewSelector);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because every successful path returns
        // above. getResourceName turns the int id into its package:type/entry name, which is far
        // easier to trace than the number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as a NullPointerException with the resource name appended, and
        // callers of inflate see the same exception as callers of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
