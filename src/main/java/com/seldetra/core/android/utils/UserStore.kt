/*
 * Keeps the app's user, cart, checkout and store settings in one private SharedPreferences file,
 * each value under its own key with a default for when it is missing. init must run before any
 * other member is used, because every accessor reads the lateinit prefs field. Writes use apply,
 * so a new value can be read at once while the disk write happens in the background. Most members
 * are @JvmStatic, so Java code can call them as static methods.
 */
package com.seldetra.core.android.utils

import android.content.Context
import android.content.SharedPreferences
import com.obnetro.activity.util.KLConst

/**
 * The app's kept values, in SharedPreferences. BaseApplication gives it its context at start.
 */
object UserStore {

    /**
     * Renaming the file or any key below orphans values already saved on devices, which then read
     * as their defaults.
     */
    private const val PREFS = "user_store"
    private const val KEY_SELECTED_STORE = "user_selected_store"
    private const val KEY_MY_STORE_CODE = "my_store_code"
    private const val KEY_HOME_PAGE = "home_page"
    private const val KEY_HOME_PAGE_NATIVE = "home_page_native"
    private const val KEY_CART_TOTAL_ITEM = "cart_total_item"
    private const val KEY_USER_TOKEN = "user_token"
    private const val KEY_USER_EMAIL = "user_email"
    private const val KEY_GUEST_ID = "guest_id"
    private const val KEY_FACEBOOK_SESSION = "facebook_session"
    private const val KEY_DEVICE_TOKEN = "device_token"
    private const val KEY_PICKUP_ENABLED = "info_pickup_enabled_shipping"
    private const val KEY_LAST_SHIPPING_METHOD = "last_selected_shipping_method_code"
    private const val KEY_ENABLED_AFFIRM = "enabled_affirm"
    private const val KEY_SELECTED_AFFIRM = "selected_affirm"
    private const val KEY_APPLICATION_NAME = "internal_application_name"
    private const val KEY_FAST_CART_STATUS = "fast_cart_status"
    private const val KEY_CATEGORY_BRAND = "category_brand"
    private const val KEY_CATEGORY_NEW_RELEASES = "category_new_releases"
    private const val KEY_DEBUG_MODE = "debug_mode"
    /**
     * Serves both as the default selected store and as the value getHomePage compares against to
     * pick the home page.
     */
    private const val STORE_OBNETRO = "st_karma_obnetro"

    /**
     * Any read or write before init throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        // Calling init again only reassigns the field, since the same name always yields the same
        // preferences.
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    /** The push service's token of this device; empty until one is registered. */
    @JvmStatic
    val deviceToken: String get() = prefs.getString(KEY_DEVICE_TOKEN, null).orEmpty()

    /** The code of the user's own store, if one is kept. */
    fun getMyStoreCode(): String? = prefs.getString(KEY_MY_STORE_CODE, null)

    /**
     * Falls back to STORE_OBNETRO when nothing was saved, so callers never get null.
     */
    @JvmStatic
    fun getUserSelectedStore(): String = prefs.getString(KEY_SELECTED_STORE, null) ?: STORE_OBNETRO

    @JvmStatic
    fun setUserSelectedStore(store: String) = prefs.edit().putString(KEY_SELECTED_STORE, store).apply()

    /** The id of the store's brand category, "0" when there is none. */
    @JvmStatic
    fun getCategoryBrand(): String = prefs.getString(KEY_CATEGORY_BRAND, null) ?: "0"

    /** The id of the store's new releases category, "0" when there is none. */
    @JvmStatic
    fun getCategoryNewReleases(): String = prefs.getString(KEY_CATEGORY_NEW_RELEASES, null) ?: "0"

    /** Whether the app runs in debug mode, which shows the settings entry of the side menu. */
    @JvmStatic
    fun getDebugModeStatus(): Boolean = prefs.getBoolean(KEY_DEBUG_MODE, false)

    /** The stored home page, else the live home page of the selected store. */
    @JvmStatic
    fun getHomePage(): String = prefs.getString(KEY_HOME_PAGE, null)
        ?: if (getUserSelectedStore() == STORE_OBNETRO) KLConst.OBNETRO_HOME_LIVE else KLConst.KAZBAH_HOME_LIVE

    /**
     * False when never saved.
     */
    @JvmStatic
    fun getHomePageIsNative(): Boolean = prefs.getBoolean(KEY_HOME_PAGE_NATIVE, false)

    /**
     * Zero when never saved.
     */
    @JvmStatic
    fun getCartTotalItem(): Int = prefs.getInt(KEY_CART_TOTAL_ITEM, 0)

    @JvmStatic
    fun setCartTotalItem(count: Int) = prefs.edit().putInt(KEY_CART_TOTAL_ITEM, count).apply()

    /**
     * True only while a token is saved; the email plays no part.
     */
    @JvmStatic
    fun checkUser(): Boolean = prefs.getString(KEY_USER_TOKEN, null) != null

    /** The signed-in customer's token for the store's calls, or null. */
    @JvmStatic
    fun getUserToken(): String? = prefs.getString(KEY_USER_TOKEN, null)

    /**
     * Null when no customer was saved, and again after resetUser.
     */
    @JvmStatic
    fun getUserEmail(): String? = prefs.getString(KEY_USER_EMAIL, null)

    /** Keeps the signed-in customer: the store's token and the email. */
    @JvmStatic
    fun setUser(token: String, email: String) = prefs.edit().putString(KEY_USER_TOKEN, token).putString(KEY_USER_EMAIL, email).apply()

    /**
     * Removes the token and the email in one edit, so checkUser turns false; the getGustId value
     * is left as it is.
     */
    @JvmStatic
    fun resetUser() = prefs.edit().remove(KEY_USER_TOKEN).remove(KEY_USER_EMAIL).apply()

    /** The id of the guest cart, while signed out. */
    @JvmStatic
    fun getGustId(): String? = prefs.getString(KEY_GUEST_ID, null)

    /**
     * Saved and removed independently of the signed-in customer.
     */
    @JvmStatic
    fun setGustId(id: String) = prefs.edit().putString(KEY_GUEST_ID, id).apply()

    @JvmStatic
    fun removeGustId() = prefs.edit().remove(KEY_GUEST_ID).apply()

    /**
     * Stores the given flag under KEY_FACEBOOK_SESSION rather than reading it.
     */
    @JvmStatic
    fun isActiveFaceBookSession(active: Boolean) = prefs.edit().putBoolean(KEY_FACEBOOK_SESSION, active).apply()

    /** Forgets the short list of wished products shown in the app's menus. */
    @JvmStatic
    fun removeWishListShort() = prefs.edit().remove("wish_list_short").apply()

    /** Whether the cart offers store pickup besides shipping. */
    @JvmStatic
    fun getInfoPickUpEnabledShipping(): Boolean = prefs.getBoolean(KEY_PICKUP_ENABLED, true)

    /** The code of the shipping method (a store's code, for pickup) chosen last. */
    @JvmStatic
    fun getLastSelectedShippingMethodCode(): String = prefs.getString(KEY_LAST_SHIPPING_METHOD, null).orEmpty()

    /**
     * Passing null removes the key, after which the getter returns an empty string.
     */
    @JvmStatic
    fun setLastSelectedShippingMethodCode(code: String?) = prefs.edit().putString(KEY_LAST_SHIPPING_METHOD, code).apply()

    /** Whether Affirm is offered at checkout. */
    @JvmStatic
    fun getEnabledAffirm(): Boolean = prefs.getBoolean(KEY_ENABLED_AFFIRM, false)

    /** Whether the user chose Affirm for the checkout being started. */
    @JvmStatic
    fun setSelectedAffirm(selected: Boolean) = prefs.edit().putBoolean(KEY_SELECTED_AFFIRM, selected).apply()

    /** The platform name the app runs as; the store's pickup services answer the core's apps. */
    @JvmStatic
    fun getInternalApplicationName(): String = prefs.getString(KEY_APPLICATION_NAME, null) ?: "seldetra"

    /** Forgets that the cart was being recovered. */
    @JvmStatic
    fun resetFastCartStatus() = prefs.edit().remove(KEY_FAST_CART_STATUS).apply()
}
