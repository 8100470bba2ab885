/*
 * Hosts the Compose store locator page in a dialog fragment stretched to full screen. newInstance
 * puts the source and the optional store codes into the arguments and sets the pickup quantities
 * on the instance. onCreate passes the codes to the view model as a filter before the page is
 * composed, and the page's store choice ends in selectStore.
 */
package com.seldetra.core.android.store.storeLocatorMain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.hwangjr.rxbus.RxBus
import com.seldetra.core.android.base_ui.activity.BaseActivity
import com.seldetra.core.android.base_ui.event.EventSelectStoreForPickUp
import com.seldetra.core.android.common.config.UIConfig
import com.seldetra.core.android.loyaltyCardV2.loyaltyCardMain.LoyaltyCardSharedView
import com.seldetra.core.android.networks.magento.model.storeLocator.MagentoQtyjsonDTO
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The store locator page, as a full-screen dialog over the opening screen, limited to the given
 * store codes. Choosing a store closes it and posts `action_select_store_for_pickup` with the
 * opening screen's source and the pickup quantities.
 */
@AndroidEntryPoint(DialogFragment::class)
class StoreLocatorMainFragment : Hilt_StoreLocatorMainFragment() {

    @Inject
    lateinit var uiConfig: UIConfig

    /**
     * Scoped to this fragment, so the store list and the filter outlive recompositions and
     * configuration changes.
     */
    private val viewModel: StoreLocatorMainViewModel by viewModels()

    /** The pickup quantities passed on with the chosen store. */
    private var qtyJson: List<MagentoQtyjsonDTO>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because a DialogFragment style takes effect only if it is set before
        // the dialog is created.
        setStyle(STYLE_NO_TITLE, 0)
        // Without store codes in the arguments, no filter is set; requireArguments throws if the
        // fragment has no arguments at all.
        requireArguments().getStringArrayList(ARG_STORE_CODES)?.let { viewModel.setFilterStoreCodes(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    // showBackButton and showLoyaltyCard keep their false defaults here, and the
                    // loyalty-card detail callback does nothing.
                    StoreLocatorMainPage(
                        modifier = Modifier,
                        viewModel = viewModel,
                        setupBackToolbarDefaults = { toolbar ->
                            (requireActivity() as BaseActivity).setupBackToolbarDefaults(toolbar, null, true, false, false, false)
                        },
                        onSelectStore = { store, _ -> selectStore(store) },
                        onFetchPlace = viewModel::onFetchPlace,
                        onClose = { dismiss() },
                        loyaltyCardViewModel = LoyaltyCardSharedView(),
                        onOpenLoyaltyCardDetail = {},
                        uiConfig = uiConfig
                    )
                }
            }
        }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog's window exists, so the dialog fills the screen instead
        // of wrapping the composed content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun selectStore(store: com.seldetra.core.android.store.model.StoreLocatorItems) {
        val source = requireArguments().getInt(ARG_SOURCE)
        dismiss()
        RxBus.get().post("action_select_store_for_pickup", EventSelectStoreForPickUp(source, store, qtyJson))
    }

    companion object {
        private const val ARG_SOURCE = "arg_source"
        private const val ARG_STORE_CODES = "arg_store_codes"

        fun newInstance(source: Int, storeCodes: List<String>?, qtyJson: List<MagentoQtyjsonDTO>?) =
            StoreLocatorMainFragment().apply {
                // Store codes are copied into an ArrayList because the bundle stores string lists
                // as ArrayList. Null stays null, so onCreate sets no filter.
                arguments = bundleOf(ARG_SOURCE to source, ARG_STORE_CODES to storeCodes?.let { ArrayList(it) })
                // qtyJson lives only on this instance, not in the arguments, so a fragment
                // re-created from its arguments posts null quantities.
                this.qtyJson = qtyJson
            }
    }
}
