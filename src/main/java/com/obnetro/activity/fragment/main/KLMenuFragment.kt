/*
 * Builds the app's slide-out side menu and switches between two stores. On view creation, setupUI
 * reads category ids, the debug flag and the selected store id from UserStore, asks the host
 * activity to load categories, builds the two store tabs and wires the menu buttons. Every button
 * and tab goes through the host activity cast to BaseActivity. Picking a tab saves the new store
 * id, swaps the logo and tab dimming, clears menuHolder, resets isLoaded, posts an RxBus event and
 * reloads categories. The binding must exist, so setupUI only runs after onCreateView.
 */
package com.obnetro.activity.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.google.android.material.tabs.TabLayout
import com.obnetro.activity.R
import com.obnetro.activity.databinding.KlFragmentSlideMenuBinding
import com.obnetro.activity.util.KLUtil
import com.seldetra.core.android.auth.loginActivity.LoginType
import com.seldetra.core.android.base_ui.activity.BaseActivity
import com.seldetra.core.android.base_ui.event.EventUpdateLeftSideMenu
import com.hwangjr.rxbus.RxBus
import com.seldetra.core.android.utils.UserStore

class KLMenuFragment : AbstractMenuFragment() {


    /**
     * Kept as fields so the tab listener can match the selected tab against them.
     */
    private var obnetroTab: TabLayout.Tab? = null
    private var kazbahTab: TabLayout.Tab? = null

    private var _binding: KlFragmentSlideMenuBinding?=null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() =_binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KlFragmentSlideMenuBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; later binding access would throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI(){
        isAllSectionEnabled = true
        // These ids are set before updateCategories asks the activity to load categories.
        setCategoryBrandId(UserStore.getCategoryBrand().toInt())
        setCategoryNewReleasesId(UserStore.getCategoryNewReleases().toInt())
        updateCategories()

        // The settings entry is shown only when debug mode is on.
        if (UserStore.getDebugModeStatus()){
            binding.menuSetting.visibility = View.VISIBLE
        }else{
            binding.menuSetting.visibility = View.GONE
        }

        initIndicator()
        initListeners()
    }

    override fun getMenuHolder(): FrameLayout = binding.menuHolder

    /**
     * Each handler casts the activity to BaseActivity, so a host of any other type throws
     * ClassCastException. Most handlers call toggle after navigating.
     */
    private fun initListeners() {
        binding.menuSetting.setOnClickListener {
            (activity as BaseActivity).navigation.openMyAccountSettingsFragment(activity as BaseActivity)
            (activity as BaseActivity).toggle()
        }

        // Search only toggles the menu and opens nothing.
        binding.menuSearch.setOnClickListener {
            (activity as BaseActivity).toggle()
        }

        binding.menuCart.setOnClickListener {
            (activity as BaseActivity).navigation.openCartMainFragment(activity as BaseActivity)
            (activity as BaseActivity).toggle()
        }

        // Popping with a null name and INCLUSIVE clears the whole back stack before the account
        // screen opens.
        binding.menuAccount.setOnClickListener {
            try {
                (activity as BaseActivity).supportFragmentManager
                    .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }catch (e: java.lang.Exception){
                // clearing the back stack is best effort
            }
            // A logged-in user goes to the account screen. Otherwise the login activity opens with
            // 242 and LoginType.TYPE_LOGIN_MAIN.
            if (UserStore.checkUser()) (activity as BaseActivity).navigation.openMyAccountMain(activity as BaseActivity)
            else (activity as BaseActivity).navigation.openLoginActivity(activity as BaseActivity,
                242,
                LoginType.TYPE_LOGIN_MAIN)
            (activity as BaseActivity).toggle()
        }
        binding.menuCustomerService.setOnClickListener {
            (activity as BaseActivity).navigation.openZohoTicketCreate(activity as BaseActivity)
            (activity as BaseActivity).toggle()
        }
        // Unlike the other entries, this one does not call toggle, so the menu stays open.
        binding.menuAccessability.setOnClickListener {
            (activity as BaseActivity).navigation.openAccessibilityStatemant(activity as BaseActivity)
        }
    }

    private fun updateCategories(){
        // loadCategories gets true only when the store id contains st_karma_obnetro, ignoring
        // case.
        if (UserStore.getUserSelectedStore().contains("st_karma_obnetro",true) ){
            (activity as BaseActivity).loadCategories(true)
        }else{
            (activity as BaseActivity).loadCategories(false)
        }
    }

    override fun toogleMenu(){
        (activity as BaseActivity).toggle()
    }

    fun initIndicator() {
        // Both tabs are created here but only added inside the branch.
        obnetroTab = binding.indicator.newTab().setIcon(R.drawable.logo_karma_active)
        kazbahTab = binding.indicator.newTab().setIcon(R.drawable.kazbahlogo)
        // The store id is matched as a case-insensitive substring. Any store not containing the
        // kazbah id selects the obnetro tab.
        if (UserStore.getUserSelectedStore().contains("st_obnetro_kazbah", true)) {
            kazbahTab?.setCustomView(R.layout.side_menu_store_switch_header_active)
            obnetroTab?.setCustomView(R.layout.side_menu_store_switch_header_active)
            // Both tabs use the same layout, so alpha alone marks the active store: 1f for active,
            // 0.18f for inactive.
            obnetroTab?.customView?.alpha = 0.18f
            kazbahTab?.customView?.alpha = 1f
            // Both branches add obnetro first and kazbah second, so tab positions never change.
            // Only the selected flag differs.
            binding.indicator.addTab(obnetroTab!!, false)
            binding.indicator.addTab(kazbahTab!!, true)
        } else {
            kazbahTab?.setCustomView(R.layout.side_menu_store_switch_header_active)
            obnetroTab?.setCustomView(R.layout.side_menu_store_switch_header_active)
            obnetroTab?.customView?.alpha = 1f
            kazbahTab?.customView?.alpha = 0.18f
            binding.indicator.addTab(obnetroTab!!, true)
            binding.indicator.addTab(kazbahTab!!, false)
        }
        binding.indicator.setTabMode(TabLayout.MODE_SCROLLABLE)

        // The listener is added after both addTab calls, so the first selection does not run it.
        // Opening the menu therefore never rewrites the store or reloads categories.
        binding.indicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.menuHolder.removeAllViews()
                when (tab) {
                    obnetroTab -> {
                        // This id contains "st_karma_obnetro", so updateCategories and
                        // initIndicator will pick the obnetro path next time, matching the
                        // loadCategories(true) below.
                        UserStore.setUserSelectedStore("st_karma_obnetro")
                        binding.menuLogo.setImageResource(KLUtil.getStoreImage())
                        obnetroTab?.customView?.alpha = 1f
                        kazbahTab?.customView?.alpha = 0.18f
                        binding.menuHolder.removeAllViews()
                        // Resetting isLoaded and posting on the "action_update_left_menu" tag tell
                        // other menu code to rebuild for the new store.
                        isLoaded = false
                        RxBus.get().post("action_update_left_menu", EventUpdateLeftSideMenu())

                        (activity as BaseActivity).loadCategories(true)

                    }
                    kazbahTab -> {
                        // This id contains "st_obnetro_kazbah", so initIndicator selects the
                        // kazbah tab next time. It lacks "st_karma_obnetro", so updateCategories
                        // passes false, matching the call below.
                        UserStore.setUserSelectedStore("st_obnetro_kazbah")
                        binding.menuLogo.setImageResource(KLUtil.getStoreImage())
                        obnetroTab?.customView?.alpha = 0.18f
                        kazbahTab?.customView?.alpha = 1f
                        binding.menuHolder.removeAllViews()
                        isLoaded = false
                        RxBus.get().post("action_update_left_menu", EventUpdateLeftSideMenu())

                        (activity as BaseActivity).loadCategories(false)

                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Tapping the already selected tab does nothing, so no reload or store write happens.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }
}
