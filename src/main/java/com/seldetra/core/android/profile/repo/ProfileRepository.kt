/*
 * Runs the customer calls to the store service inside errorHandler.call. Authenticated calls take
 * their bearer token from UserStore. signIn is what puts a token there: it trades the credentials
 * for a token, loads the customer with that token, and only then stores both.
 */
package com.seldetra.core.android.profile.repo

import com.seldetra.core.android.common.network.errorParser.ErrorHandler
import com.seldetra.core.android.common.network.magento.MagentoService
import com.seldetra.core.android.common.network.model.cart.CustomerCredentials
import com.seldetra.core.android.utils.UserStore
import retrofit2.HttpException
import javax.inject.Inject

class ProfileRepository @Inject constructor(
    private val magentoService: MagentoService,
    private val errorHandler: ErrorHandler
) {
    /**
     * A getter, so the token is read from UserStore on every call, and requests made after signIn
     * carry the new token.
     */
    private val authorization get() = "Bearer ${UserStore.getUserToken()}"

    /** The signed-in customer, with the addresses. */
    fun getProfileInformation() = errorHandler.call { magentoService.getCustomer(authorization) }

    /**
     * Signs in with the store: the customer's token and the customer are kept. A refused sign-in
     * (401) is an error with the store's message, not an expired session.
     */
    fun signIn(email: String, password: String) = errorHandler.call {
        val token = try {
            magentoService.getCustomerToken(CustomerCredentials(email, password))
        } catch (e: HttpException) {
            // Only the token request is caught here; an HttpException from the customer request
            // below reaches errorHandler.call unchanged.
            throw IllegalStateException(errorHandler.message(e))
        }
        val user = magentoService.getCustomer("Bearer $token")
        // Falls back to the typed email when the store's customer has none. Nothing is stored if
        // either request fails, because this line is reached only after both succeed.
        UserStore.setUser(token, user.email ?: email)
        user
    }

    /** The customer's store credit: the balance and its history. */
    fun getStoreCreditHistory() = errorHandler.call { magentoService.getStoreCreditHistory(authorization) }
}
