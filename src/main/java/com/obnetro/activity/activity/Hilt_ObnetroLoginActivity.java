/*
 * Connects ObnetroLoginActivity to its generated injection component. A component manager is built
 * once, on first use, and supplies that component; the component injects the activity's members
 * when the activity's context becomes available. In onCreate the activity takes a k holder from
 * the manager and gives it the default view-model creation extras, and in onDestroy it clears that
 * holder's a field. The view-model provider factory combines the superclass default factory with
 * the a and b values of a factory object looked up from this activity.
 */
package com.obnetro.activity.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.n1_2;

import com.seldetra.core.android.base_ui.activity.BaseLoginActivity;

import java.util.Objects;

import lp.h_2;

import mp.k;

import nh.jc_2;

import oh.a8_2;

import op.b_2;

import u7.c_2;

public abstract class Hilt_ObnetroLoginActivity extends BaseLoginActivity implements b_2 {
    /**
     * Volatile so that a thread reading outside the lock in lazyComponentManager sees a fully
     * built manager.
     */
    private volatile mp.b_2 componentManager;

    private k savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject run its body at most once, even if it is called again.
     */
    private boolean injected = false;

    public Hilt_ObnetroLoginActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback because the constructor runs before the activity has a
        // context.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        k holder = lazyComponentManager().b();
        savedStateHandleHolder = holder;
        // Hand the activity's creation extras to the holder only once.
        if (holder.a == null) {
            c_2 defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            a8_2.a(holder.b, "setExtras should only be called for an Activity that extends ComponentActivity");
            holder.a = defaultViewModelCreationExtras;
        }
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public final mp.b_2 lazyComponentManager() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public mp.b_2 createComponentManager() {
        return new mp.b_2(this);
    }

    public b_2 componentManager() {
        return lazyComponentManager();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ObnetroLoginActivity_GeneratedInjector) generatedComponent()).injectObnetroLoginActivity(((ObnetroLoginActivity) this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null if onCreate never reached initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }

    @Override
    public n1_2 getDefaultViewModelProviderFactory() {
        n1_2 defaultFactory = super.getDefaultViewModelProviderFactory();
        lp.c_2 hiltInternalFactoryFactory = ((lp.a_2) jc_2.g(this, lp.a_2.class)).getHiltInternalFactoryFactory();
        // requireNonNull throws if the superclass returns no default factory.
        return new h_2(hiltInternalFactoryFactory.a, Objects.requireNonNull(defaultFactory),
                hiltInternalFactoryFactory.b);
    }
}
