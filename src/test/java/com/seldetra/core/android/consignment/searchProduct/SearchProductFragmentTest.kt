/*
 * Drives the search tab of the launched main activity end to end. Typing a term must page the
 * server's matching products into the result list. A blank term must keep what is shown, and a
 * term with no matches must empty the list. Tapping a result must open the product detail screen
 * with that result's SKU. The test also builds a PagingState by hand to check the search paging
 * source's refresh key directly.
 */
package com.seldetra.core.android.consignment.searchProduct

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnetro.activity.R
import com.obnetro.activity.fragment.product.KLProductDetailFragment
import com.obnetro.activity.launchMain
import com.obnetro.activity.server
import com.obnetro.activity.waitUntil
import com.seldetra.core.android.base_ui.model.ProductItem
import com.seldetra.core.android.consignment.searchProduct.model.MagentoSearchProductSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchProductFragmentTest {

    @Test
    fun typedTermShowsTheServersMatchesPageAfterPageAndAResultOpensItsDetail() {
        val activity = launchMain()
        // Setting selectedItemId acts like tapping the tab, so the app's own navigation brings up
        // the search screen.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_search
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment) is SearchProductFragment }
        val input = activity.findViewById<EditText>(R.id.search_input)
        val results = activity.findViewById<RecyclerView>(R.id.search_results)
        // The adapter's item count grows as pages load, and each wait below polls it.
        fun shown() = results.adapter!!.itemCount

        input.setText("tee")
        // Twelve matches at a page size of 10 take two loads: page 1 brings 10 items and page 2
        // the remaining 2.
        waitUntil { shown() == 12 }
        // The exact path leaves out detail requests to /rest/V1/products/{sku}. The pairs keep the
        // order the requests were sent, so this proves exactly two pages were asked for, in order.
        val pages = server.requests.filter { it.path == "/rest/V1/products" }
            .map { it.query["searchCriteria[currentPage]"] to it.query["searchCriteria[pageSize]"] }
        assertEquals(listOf("1" to "10", "2" to "10"), pages)
        // A refresh with the last result in view reloads the page that holds it.
        val search = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!
        // ViewModelProvider on the same fragment returns its existing view model, so this source
        // uses the screen's own repository.
        val source = MagentoSearchProductSource(ViewModelProvider(search)[SearchProductViewModel::class.java].productRepository, "tee")
        val item = ProductItem("TS-001", null, null, null, null, null)
        // The two loaded pages: 10 items with next key 2, then 2 items with previous key 1 and no
        // next key.
        val loaded = listOf(PagingSource.LoadResult.Page(List(10) { item }, null, 2), PagingSource.LoadResult.Page(List(2) { item }, 1, null))
        // Anchor position 11 is the twelfth item. The first page covers positions 0 to 9, so
        // position 11 falls on the page keyed 2.
        assertEquals(2, source.getRefreshKey(PagingState(loaded, 11, PagingConfig(10), 0)))

        input.setText(" ")
        // A blank term must leave the twelve earlier results in place.
        waitUntil { shown() == 12 }

        input.setText("no such product")
        // A term that nothing matches must empty the list rather than keep the earlier results.
        waitUntil { shown() == 0 }

        input.setText("hoodie")
        waitUntil { shown() == 3 }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment) is KLProductDetailFragment }
        val detail = activity.supportFragmentManager.findFragmentById(R.id.fragment) as KLProductDetailFragment
        // The first hoodie row must pass its SKU to the detail screen under arg_sku.
        assertEquals("HD-001", detail.requireArguments().getString("arg_sku"))
    }
}
