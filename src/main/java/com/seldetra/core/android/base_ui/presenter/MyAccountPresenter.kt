/*
 * Loads the customer profile and the store-credit history through ProfileRepository and reports
 * each result to a MyAccountView. Both loads run in a main-thread scope that the owner must end
 * with destroy. The presenter is built by hand, so it takes the repository from Hilt's singleton
 * component through an entry point.
 */
package com.seldetra.core.android.base_ui.presenter

import com.seldetra.core.android.base_ui.activity.BaseActivity
import com.seldetra.core.android.base_ui.view.MyAccountView
import com.seldetra.core.android.common.arch.network.BaseResult
import com.seldetra.core.android.profile.repo.ProfileRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Loads the account screen's customer and store credit; a 401 asks the user to sign in again. */
class MyAccountPresenter(private val view: MyAccountView, activity: BaseActivity) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Repositories {
        fun profileRepository(): ProfileRepository
    }

    /**
     * Looked up from the application's component; the activity serves only to reach the
     * application.
     */
    private val profileRepository = EntryPointAccessors.fromApplication(activity, Repositories::class.java).profileRepository()
    /**
     * MainScope uses the main dispatcher, so view calls happen on the UI thread. The scope lives
     * until destroy.
     */
    private val scope = MainScope()

    fun getStoreCreditHistory() = show(profileRepository.getStoreCreditHistory()) { view.showStoreCreditHistoryList(it.items) }

    fun getUserProfile() = show(profileRepository.getProfileInformation()) { view.showUser(it) }

    /**
     * After this, loads launched on the scope do not run.
     */
    fun destroy() = scope.cancel()

    private fun <T> show(flow: Flow<BaseResult<T>>, onSuccess: (T) -> Unit) {
        scope.launch {
            flow.collect { result ->
                if (result !is BaseResult.Loading) view.hideLoading()
                // RequireAppUpdate only hides the loading state and shows nothing else.
                when (result) {
                    is BaseResult.Loading -> view.showLoading()
                    is BaseResult.Success -> onSuccess(result.data)
                    is BaseResult.Error -> view.showError(result.message)
                    is BaseResult.RequireAuthorization -> view.openLogin()
                    is BaseResult.RequireAppUpdate -> {}
                }
            }
        }
    }
}
