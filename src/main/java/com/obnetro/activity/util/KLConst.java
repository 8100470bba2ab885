/*
 * Shared constants: stage and live home-page URLs for two storefronts, each carrying an internal
 * link-type query, plus integer identifiers for five tabs.
 */
package com.obnetro.activity.util;

public class KLConst {
    public static final String OBNETRO_HOME_STAGE = "https://stage.shop.example/home-mobile-app/?link_type=internal";
    public static final String OBNETRO_HOME_LIVE = "https://www.shop.example/home-mobile-app/?link_type=internal";

    public static final String KAZBAH_HOME_STAGE = "https://stage.shop.example/second-mobile-app/?link_type=internal";
    public static final String KAZBAH_HOME_LIVE = "https://www.shop.example/second-mobile-app?link_type=internal";

    /**
     * Tab ids run from 1 to 5, so they are not zero-based list indices.
     */
    public static final int TAB_HOME = 1;
    public static final int TAB_SHOP = 2;
    public static final int TAB_CART = 3;
    public static final int TAB_SEARCH = 4;
    public static final int TAB_ACCOUNT = 5;

}
