/*
 * A toolbar that lays out its own buttons, logo and title as child views and routes taps. The back
 * button asks the fragment's listener, then the activity's, and only then performs the system
 * back; the menu button toggles the activity's drawer. attach and attachToBaseActivity must run
 * before taps do anything useful, since all three references start null. setPageTitle keeps
 * exactly one of the logo and the title showing.
 */
package com.seldetra.core.android.base_ui.customView.toolbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.seldetra.core.android.base_ui.activity.BaseActivity
import com.seldetra.core.android.base_ui.listener.TopBarCartListener
import com.seldetra.core.android.utils.UserStore

/**
 * The app's toolbar: a back and a menu button (it opens the side menu) at the start, the store
 * logo or a page title in the middle, the screen's menu at the end (a cart item shows the stored
 * cart count).
 */
class SSToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    /** Handles the toolbar's buttons: a fragment's listener first, then the activity's. */
    interface ToolbarListener {
        /**
         * Returns true when the tap has been handled, which stops the chain.
         */
        fun onBackClicked(): Boolean
    }

    private val backButton = ImageView(context)
    private val menuButton = ImageView(context)
    private val logo = ImageView(context)
    private val title = TextView(context)
    private var activityListener: ToolbarListener? = null
    private var fragmentListener: ToolbarListener? = null
    private var activity: BaseActivity? = null

    init {
        // 48 dp in pixels, the side of each button; at density 3.0 that is 144 px.
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(backButton, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(menuButton, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(logo, LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.CENTER))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        title.textSize = 18f
        title.setTextColor(Color.WHITE)
        // Hidden at first, so a new toolbar shows the logo until a title is set.
        title.isVisible = false
        backButton.setOnClickListener {
            // A listener that is missing or returns false passes the tap on. If neither listener
            // handles it and no activity is attached, the tap does nothing.
            if (fragmentListener?.onBackClicked() != true && activityListener?.onBackClicked() != true) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        // Without an attached activity, the menu button does nothing.
        menuButton.setOnClickListener { activity?.toggle() }
    }

    fun showBackButton(visible: Boolean, @DrawableRes icon: Int) {
        backButton.setImageResource(icon)
        backButton.isVisible = visible
    }

    fun showMenuButton(visible: Boolean, @DrawableRes icon: Int) {
        menuButton.setImageResource(icon)
        menuButton.isVisible = visible
    }

    fun attach(activityListener: ToolbarListener?, fragmentListener: ToolbarListener?) {
        this.activityListener = activityListener
        this.fragmentListener = fragmentListener
    }

    fun attachToBaseActivity(activity: BaseActivity) {
        this.activity = activity
    }

    /** With the tint disabled, the buttons and the logo keep their own colours. */
    fun setDisableTint(disable: Boolean) {
        // A null tint list removes tinting; otherwise both buttons are drawn white.
        val tint = if (disable) null else ContextCompat.getColorStateList(context, android.R.color.white)
        backButton.imageTintList = tint
        menuButton.imageTintList = tint
    }

    fun setLogoImage(@DrawableRes image: Int) {
        logo.setImageResource(image)
    }

    /** Shows [text] in place of the logo; a null or empty text shows the logo again. */
    fun setPageTitle(text: String?) {
        title.text = text
        title.isVisible = !text.isNullOrEmpty()
        logo.isVisible = text.isNullOrEmpty()
    }

    /** Shows the menu item [itemId] as [icon] with the stored cart count; a tap opens the cart. */
    fun updateProductCount(@IdRes itemId: Int, @DrawableRes icon: Int, listener: TopBarCartListener) {
        val item = menu.findItem(itemId) ?: return
        // The badge view is built once and kept as the item's action view, so later calls only
        // refresh its text.
        val view = item.actionView as? FrameLayout ?: FrameLayout(context).apply {
            val size = (48 * resources.displayMetrics.density).toInt()
            addView(ImageView(context).apply { setImageResource(icon) }, FrameLayout.LayoutParams(size, size))
            addView(TextView(context).apply {
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.RED)
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END))
            item.actionView = this
        }
        // The badge is the second child, added after the icon, and getChildAt(1) relies on that
        // order. A count of 0 hides it.
        val count = UserStore.getCartTotalItem()
        (view.getChildAt(1) as TextView).apply {
            text = count.toString()
            isVisible = count > 0
        }
        // Set on every call, so the newest listener replaces any earlier one.
        view.setOnClickListener { listener.openCart() }
    }

    /** Shows the toolbar's shadow; [needShowCompat] draws it as elevation. */
    fun showShadow(needShow: Boolean, needShowCompat: Boolean) {
        // Both flags must be true for a 4 dp elevation; any other pair removes the shadow.
        elevation = if (needShow && needShowCompat) 4 * resources.displayMetrics.density else 0f
    }
}
