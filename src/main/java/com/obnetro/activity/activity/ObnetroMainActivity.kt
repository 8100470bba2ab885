/*
 * Hosts the main shopping screen: it inflates the layout, sends bottom-navigation taps to pages
 * through the inherited navigation object, and keeps the bottom bar in step with the keyboard.
 * Each tab tap and openHomePage first empty the fragment back stack, so the chosen page becomes
 * the new root. The needHideBottomBar flag is shared by hideBottomBar, showBottomBar and the
 * inset-animation callback, so a requested hide holds through keyboard animations. After setup,
 * onCreate connects mainViewModel LiveData to payment-token, version-check and logout handling.
 */
package com.obnetro.activity.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import com.facebook.login.LoginManager
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import com.obnetro.activity.R
import com.obnetro.activity.databinding.ActivityObnetroMainBinding
import com.obnetro.activity.util.KLUtil
import com.seldetra.core.android.auth.loginActivity.LoginType
import com.seldetra.core.android.base_ui.activity.BaseMainActivity
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar
import com.seldetra.core.android.base_ui.fragment.BaseFragment
import com.seldetra.core.android.base_ui.model.product.ProductAddState
import com.seldetra.core.android.utils.UserStore
import com.seldetra.core.android.utils.UtilFunction
import com.seldetra.core.android.utils.bottombar.BottomNavigationViewHelper
import com.zaius.androidsdk.Zaius
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseMainActivity::class)
class ObnetroMainActivity : Hilt_ObnetroMainActivity() {

    /**
     * Every tab selection passes this as the unchecked icon color to BottomNavigationViewHelper.
     */
    var UNCHECKED_BOTTOM_ICON_COLOR = "#968e8e8e"

    override val containerViewId: Int
        get() = binding.fragment.id

    override val mainView: View
        get() = binding.viewMain

    override fun hideBottomBar() {
        needHideBottomBar = true
        binding.bottomNavigation.visibility = View.GONE
    }

    /**
     * The bar is shown only when the keyboard is not visible. If the root has no insets yet, the
     * null comparison makes the condition true and the bar is shown. If the keyboard is open, the
     * inset callback shows the bar once the keyboard closes, because the flag is now false.
     */
    override fun showBottomBar() {
        needHideBottomBar = false
        if (ViewCompat.getRootWindowInsets(binding.root)?.isVisible(WindowInsetsCompat.Type.ime()) != true) {
            binding.bottomNavigation.visibility = View.VISIBLE
        }
    }

    override fun fetchBraintreeAuthToken() {
        mainViewModel.fetchBraintreeAuthToken()
    }

    override fun openHomePage() {
        try {
            supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } catch (e: Exception) {
        }

        // A native home page picks its URL and title from the selected store. For example,
        // "st_obnetro_kazbah" gets "/kazbah/" and the streetwear title, while "st_karma_obnetro"
        // gets "/" and the marketplace title. Any other store id gets "/kazbah/" with the
        // marketplace title.
        try {
            if (UserStore.getHomePageIsNative()) {
                val urlLink =
                    if (UserStore.getUserSelectedStore() == "st_karma_obnetro")
                        "/"
                    else
                        "/kazbah/"
                val titlePage =
                    if (UserStore.getUserSelectedStore() == "st_obnetro_kazbah")
                        "Streetwear Clothing, Footwear, and Accessories - Example Store"
                    else
                        "Underground Streetwear Marketplace | Example Market"
                navigation.openCMSPageByPageId(
                    this, "-1", true, true, urlLink, titlePage
                )
            } else {
                val openLink = UserStore.getHomePage()
                navigation.openBrowserPage(
                    this,
                    openLink,
                    true
                )
            }
        } catch (e: Exception) {
        }
    }

    private var onNavigationItemSelectedListener = NavigationBarView.OnItemSelectedListener { item -> handleBottomNavigationItem(item) }

    /**
     * Recolors the icons, hides the keyboard, empties the back stack and then opens the tab's
     * page. It returns true for every item, including ids that match no branch, so the tapped item
     * is always accepted as selected.
     */
    private fun handleBottomNavigationItem(item: MenuItem): Boolean = binding.run {
        BottomNavigationViewHelper.changeMenuItemCheckedStateColor(
            bottomNavigation,
            "#ffffffff",
            UNCHECKED_BOTTOM_ICON_COLOR
        )

        UtilFunction.hideSoftKeyboard(this@ObnetroMainActivity)
        try {
            supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } catch (e: Exception) {
        }
        when (item.itemId) {
            R.id.action_home -> {
                openHomePage()
            }
            R.id.action_shop -> {
                navigation.openShop(this@ObnetroMainActivity)
            }
            R.id.action_search -> {
                navigation.openAutoCompleteSearchPage(this@ObnetroMainActivity, "", false)
            }

            R.id.action_account -> {
                // Signed-in users go to their account page. Guests are sent to the login activity
                // with request code 242 and the main login type.
                if (UserStore.checkUser()) {
                    navigation.openMyAccountMain(this@ObnetroMainActivity)
                } else {
                    navigation.openLoginActivity(this@ObnetroMainActivity, 242, LoginType.TYPE_LOGIN_MAIN, remoteConfig)
                }
            }
            R.id.action_cart -> {
                navigation.openCartMainFragment(this@ObnetroMainActivity)
            }
        }

        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // containerViewId and mainView read the lateinit binding. Inflating it before
        // super.onCreate means any read of them during that call finds it set.
        binding = ActivityObnetroMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.bottomNavigation.setOnItemSelectedListener(onNavigationItemSelectedListener)
        val menu = binding.bottomNavigation.menu
        // Calling the handler directly opens the home page on each onCreate, including when the
        // activity is recreated.
        handleBottomNavigationItem(menu.findItem(R.id.action_home))

        // onProgress runs on each frame of an inset animation, such as the keyboard sliding. The
        // bar stays hidden while the keyboard is visible or a hide was requested.
        // CONTINUE_ON_SUBTREE also lets child views receive the same callback.
        ViewCompat.setWindowInsetsAnimationCallback(binding.root, object : WindowInsetsAnimationCompat.Callback(
            WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
        ) {
            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>
            ): WindowInsetsCompat {
                if (insets.isVisible(WindowInsetsCompat.Type.ime()) || needHideBottomBar) {
                    binding.bottomNavigation.visibility = View.GONE
                } else {
                    binding.bottomNavigation.visibility = View.VISIBLE
                }
                return insets
            }
        })
        openKahunaDeepLink(intent, this)
        startAppsFlyer()

        // Launch extras are reported to Zaius as a push open, and any exception from that call is
        // ignored.
        intent.extras?.let {
            try {
                Zaius.getInstance().pushOpened(it)
            } catch (e: Exception) {
            }
        }
        mainViewModel.apply {
            unauthorized.observe(this@ObnetroMainActivity) { handleUnauthorized() }
            categoriesLiveData.observe(this@ObnetroMainActivity) { categoriesUpdated = true }
            // A version-info event reloads the cart-merging presenter's version info and then the
            // remote config.
            checkVersionInfo.observe(this@ObnetroMainActivity) {
                cartMergingPresenter?.loadVersionInfo()
                mainViewModel.loadRemoteConfig()
            }
            // The !! operator throws if a null token is ever posted.
            braintreeAuthToken.observe(this@ObnetroMainActivity) { initBraintreeClients(it!!) }
            needRefreshPaymentToken.observe(this@ObnetroMainActivity) { fetchBraintreeAuthToken() }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                navigation.openAutoCompleteSearchPage(this, "", false)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun hasDeeplinkPrefix(urlLink: String?): Boolean {
        return !(urlLink != null
                && !urlLink.contains("shop.applink.example")
                && !urlLink.contains("link.shop.example")
                && !urlLink.contains("shop.onelink.example")
                && !urlLink.contains("shop-alternate.applink.example"))
    }

    private lateinit var binding: ActivityObnetroMainBinding

    override fun updateProductCount(toolbar: SSToolbar?) {
        // For example, a total of 3 shows a badge reading 3 on the cart tab, while 0 or a negative
        // total removes the badge.
        val cartItem: Int = UserStore.getCartTotalItem()
        // if it is > 0 show the value
        if (cartItem > 0) {
            binding.bottomNavigation.apply {
                val badge = getOrCreateBadge(R.id.action_cart)
                badge.number = cartItem
            }
        } else {
            binding.bottomNavigation.apply {
                removeBadge(R.id.action_cart)
            }
        }
    }

    override fun showError(message: String) {
        Snackbar.make(binding.viewMain, message, Snackbar.LENGTH_LONG).apply {
            show()
        }
    }

    override fun logOut(nav: Boolean) {
        UserStore.removeGustId()
        unregisterPush()
        // The logout event takes the user's email before resetUser runs two lines later.
        analyticsHelper.eventLogOut(UserStore.getUserEmail())
        LoginManager.getInstance().logOut()
        UserStore.isActiveFaceBookSession(false)
        UserStore.resetUser()
        // The cart count is set to zero so the next updateProductCount removes the cart badge.
        UserStore.setCartTotalItem(0)
        mainViewModel.removeWishListShort()
    }

    override fun setupBackToolbarDefaults(
        toolbar: SSToolbar?,
        fragment: BaseFragment?,
        backBtnVisible: Boolean,
        menuCartVisible: Boolean,
        menuSearchVisible: Boolean,
        menuWishListVisible: Boolean
    ) {
        // A null toolbar skips all setup. Otherwise the menu button is always hidden, the back
        // button follows backBtnVisible, and the logo comes from the selected store's image.
        toolbar?.apply {
            showBackButton(backBtnVisible, R.drawable.kl_icon_arrow_back)
            showMenuButton(false, R.drawable.icon_menu_white)
            attach(toolbarListener, fragment?.toolbarFragmentListener)
            attachToBaseActivity(this@ObnetroMainActivity)
            setDisableTint(true)
            setLogoImage(KLUtil.getStoreImage())
        }
    }

    override fun openSalesTokenCart(isLoginCart: Boolean) {
    }

    override fun showProductAddingState(productAddState: ProductAddState?) {

    }
}
