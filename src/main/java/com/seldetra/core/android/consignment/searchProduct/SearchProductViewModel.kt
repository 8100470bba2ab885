/*
 * Holds the search box state for a product search screen and turns accepted search terms into a
 * paged product list. Text passed to onSetSearchTerm updates input at once and is also sent
 * through a conflated channel. The collector started in init drops blank and repeated terms and
 * writes the rest to termFlow. Each new termFlow value replaces the previous pager with a fresh
 * one, cached in viewModelScope.
 */
package com.seldetra.core.android.consignment.searchProduct

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.seldetra.core.android.common.arch.CoroutinesViewModel
import com.seldetra.core.android.consignment.searchProduct.model.MagentoSearchProductSource
import com.seldetra.core.android.consignment.searchProduct.model.SearchInputEvent
import com.seldetra.core.android.product.repo.ProductRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchProductViewModel @Inject constructor(
    val productRepository: ProductRepository
) : CoroutinesViewModel() {

    private val _closeEnabled = MutableLiveData<Boolean>()
    /**
     * Public and mutable, so a direct write here skips the blank check in observeUserInputEvents.
     */
    val termFlow = MutableStateFlow("")

    /**
     * flatMapLatest cancels the previous term's pager when a new term arrives, and cachedIn shares
     * the loaded pages with later collectors.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val data = termFlow.flatMapLatest { searchTerm ->
        Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = {
                MagentoSearchProductSource(
                    productRepository = productRepository,
                    searchTerm = searchTerm
                )
            }
        )
            .flow
    }.cachedIn(viewModelScope)

    var input by mutableStateOf("")
        private set

    /**
     * CONFLATED keeps only the newest unread event, so quick typing may skip intermediate terms.
     */
    private val inputEvents = Channel<SearchInputEvent>(Channel.CONFLATED)

    init {
        observeUserInputEvents()
    }

    private fun observeUserInputEvents() {
        viewModelScope.launch {
            inputEvents.receiveAsFlow()
                .filter { it is SearchInputEvent.Search }
                .distinctUntilChanged()
                .collect {
                    when (it) {
                        is SearchInputEvent.Search -> {
                            // Blank input keeps the previous search term
                            if (it.input.isNotBlank()) {
                                termFlow.value = it.input
                            }
                        }
                    }
                }
        }
    }

    fun onSetEnableBtnClose(isEnable: Boolean) {
        _closeEnabled.value = isEnable
    }

    fun onSetSearchTerm(term: String) {
        input = term
        // send is a suspend function, so it is launched in a coroutine.
        viewModelScope.launch {
            inputEvents.send(SearchInputEvent.Search(term))
        }
    }

    val closeEnabled: LiveData<Boolean>
        get() = _closeEnabled
}
