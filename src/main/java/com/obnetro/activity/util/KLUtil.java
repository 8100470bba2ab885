/*
 * Maps the user's selected store code to a logo drawable, returning the default logo for any
 * unrecognised store.
 */
package com.obnetro.activity.util;

import com.obnetro.activity.R;
import com.seldetra.core.android.utils.UserStore;

public class KLUtil {

    public static int getStoreImage() {
        String store = UserStore.getUserSelectedStore();

        // equals is called on the store value, so a null store throws here.
        if (store.equals("st_karma_obnetro")) {
            return R.drawable.kl_logo_new;
        }
        if (store.equals("st_obnetro_kazbah")) {
            return R.drawable.kazbahlogo;
        }
        return R.drawable.kl_logo_new;
    }
}
