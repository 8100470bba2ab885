/*
 * Captures every input the sign-up page content needs and defers building it until a page scope is
 * supplied. The constructor stores sixteen values; invoke casts its single argument to PageScope
 * and forwards all stored values plus that scope to SignUpPageKt.signUpContent, returning its
 * result unchanged. An argument that is not a PageScope causes a ClassCastException.
 */
package com.seldetra.core.android.auth.signUp;

import com.seldetra.core.android.common.config.LoginConfig;
import com.seldetra.core.android.common.network.model.main.RCTooltip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import formconfig.FormConfig;

import scope.PageScope;

import state.MutableValueHolder;
import state.ValueHolder;

public final class SignUpPageFunction implements Function1 {
    public final ValueHolder formState;
    public final FormConfig formConfig;
    public final RCTooltip firstTooltip;
    public final RCTooltip fifthTooltip;
    public final RCTooltip fourthTooltip;
    public final LoginConfig loginConfig;
    public final ValueHolder navigator;
    public final Function1 onChange;
    public final Function0 onFailure;
    public final Function0 onSuccess;
    public final RCTooltip secondTooltip;
    public final RCTooltip sixthTooltip;
    public final float scale;
    public final long timeoutMillis;
    public final RCTooltip thirdTooltip;
    public final SignUpViewModel viewModel;

    /**
     * Parameter order differs from the field declarations but matches the argument order used in
     * invoke, so a change to one must be mirrored in the other.
     */
    public SignUpPageFunction(RCTooltip firstTooltip, float scale, SignUpViewModel viewModel, RCTooltip secondTooltip, MutableValueHolder formState, Function1 onChange, RCTooltip thirdTooltip, RCTooltip fourthTooltip, RCTooltip fifthTooltip, RCTooltip sixthTooltip, FormConfig formConfig, Function0 onSuccess, long timeoutMillis, Function0 onFailure, LoginConfig loginConfig, MutableValueHolder navigator) {
        this.firstTooltip = firstTooltip;
        this.scale = scale;
        this.viewModel = viewModel;
        this.secondTooltip = secondTooltip;
        // formState and navigator arrive as MutableValueHolder but are stored in fields typed
        // ValueHolder.
        this.formState = formState;
        this.onChange = onChange;
        this.thirdTooltip = thirdTooltip;
        this.fourthTooltip = fourthTooltip;
        this.fifthTooltip = fifthTooltip;
        this.sixthTooltip = sixthTooltip;
        this.formConfig = formConfig;
        this.onSuccess = onSuccess;
        this.timeoutMillis = timeoutMillis;
        this.onFailure = onFailure;
        this.loginConfig = loginConfig;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every call passes the same captured objects; only the scope argument changes between
        // invocations.
        return SignUpPageKt.signUpContent(this.firstTooltip, this.scale, this.viewModel, this.secondTooltip, this.formState, this.onChange, this.thirdTooltip, this.fourthTooltip, this.fifthTooltip, this.sixthTooltip, this.formConfig, this.onSuccess, this.timeoutMillis, this.onFailure, this.loginConfig, this.navigator, (PageScope) obj);
    }
}
