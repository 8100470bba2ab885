package com.obnetro.activity;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.obnetro.activity";

  public static final String APP_CENTER_KEY = "YOUR_APP_CENTER_KEY";

  public static final Boolean DEBUG_MODE = false;

  public static final Boolean ENABLE_CRASHLYTICS = true;

  public static final Boolean ENABLE_EXPEDITE_SHIP = true;

  public static final String MATOMO_SCREEN_URL = "https://www.store.example";

  public static final String MATOMO_URL = "https://analytics.store.example/matomo.php";

  public static final String PAYPAL_FALLBACK_SCHEME = "com.obnetro.paypal.callback";

  public static final String PAYPAL_RETURN_URL = "https://braintree-android.store.example/callback";

  public static final String VERSION_NAME = "8.11";

  public static final int VERSION_CODE = 3694;

  public static final Boolean ENABLE_AFFIRM = true;

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";
}
