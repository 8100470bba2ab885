/*
 * Gives the application its singleton component, built by a supplier passed to g_2 from an
 * application context module that wraps this instance. In onCreate the application's members are
 * injected from that component.
 */
package com.obnetro.activity.application;

import com.seldetra.core.android.base_ui.activity.BaseApplication;

import mp.g_2;

import np.a_2;

import op.b_2;

public abstract class Hilt_ObnetroApplication extends BaseApplication implements b_2 {
    private final mp.g_2 componentManager = new g_2(
            new mp.h_2() {
                @Override
                public Object get() {
                    return DaggerObnetroApplication_HiltComponents_SingletonC.builder()
                            .applicationContextModule(new a_2(Hilt_ObnetroApplication.this)).build();
                }
            });

    /**
     * Makes hiltInternalInject a one-time operation.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    public final mp.g_2 componentManagerInstance() {
        return componentManager;
    }

    public b_2 componentManager() {
        return componentManagerInstance();
    }

    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((ObnetroApplication_GeneratedInjector) generatedComponent()).injectObnetroApplication(((ObnetroApplication) (this)));
        }
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate so that BaseApplication's startup code already sees the
        // injected fields.
        hiltInternalInject();
        super.onCreate();
    }
}
