/*
 * Pages product search results for one term into Paging pages keyed by page number, starting at 1.
 * load asks the repository for a page of loadSize items and turns failures into error results;
 * getRefreshKey picks the page to reload around the item in view.
 */
package com.seldetra.core.android.consignment.searchProduct.model

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.seldetra.core.android.base_ui.model.ProductItem
import com.seldetra.core.android.product.repo.ProductRepository
import java.io.IOException

class MagentoSearchProductSource(
    val productRepository: ProductRepository,
    val searchTerm: String
): PagingSource<Int, ProductItem>() {

    override fun getRefreshKey(state: PagingState<Int, ProductItem>): Int? {
        // The page that holds the item in view: the one after its previous page.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductItem> {
        if (searchTerm.isBlank()) {
            // A blank term fails at once, without calling the repository.
            return LoadResult.Error(Error("empty"))
        }
        val currentPage = params.key ?: 1
        val response = try {
            productRepository.makeMagentoSearch(
                searchTerm,
                currentPage,
                params.loadSize
            )
        } catch (e: IOException) {
            // Only IOException becomes an error result; other exceptions propagate.
            return LoadResult.Error(e)
        }

        if (response == null) {
            return LoadResult.Error(Error("Network Error"))
        }

        val products = response.products
        // With a full chunk, server page 3 gives nextKey 4; a missing paginator gives 1.
        val serverCurrentPage = products?.productsFilterPaginator?.currentPage
        val productItems = products?.productItems ?: emptyList()

        // Page 1 has no previous page; page 3 gets prevKey 2.
        val prevKey = if (currentPage == 1) null else currentPage - 1
        // Another page only follows a full chunk; its key comes from the server's current page.
        val nextKey = if (productItems.isNotEmpty() && productItems.size >= params.loadSize) {
            (serverCurrentPage ?: 0) + 1
        } else {
            // A short chunk, such as 12 of 20, ends paging.
            null
        }

        return LoadResult.Page(
            data = productItems,
            prevKey = prevKey,
            nextKey = nextKey
        )
    }
}
