/*
 * Lets one class stand in for several callbacks: each instance forwards its argument to one of
 * five ObnetroMainActivity handlers, chosen by its which index.
 */
package com.obnetro.activity.activity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Routes a single callback value to one of the main activity's handlers, chosen by {@code which}.
 */
public final class MainActivityDispatcher implements Function1 {
    public final int which;
    public final ObnetroMainActivity activity;

    public MainActivityDispatcher(ObnetroMainActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // Each case casts the argument to its handler's type, so a value of the wrong type throws
        // ClassCastException. Any which outside 0 to 3 goes to onStateReceived, so 7 acts like 4.
        switch (which) {
            case 0:
                return ObnetroMainActivity.onTextReceived(activity, (String) o);
            case 1:
                return ObnetroMainActivity.onItemsReceived(activity, (List) o);
            case 2:
                return ObnetroMainActivity.onFlagReceived(activity, (Boolean) o);
            case 3:
                return ObnetroMainActivity.onMessageReceived(activity, (String) o);
            default:
                return ObnetroMainActivity.onStateReceived(activity, (Boolean) o);
        }
    }
}
