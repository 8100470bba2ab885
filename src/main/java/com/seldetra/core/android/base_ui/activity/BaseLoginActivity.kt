/*
 * Drives sign-in as two chained flows. A successful sign-in starts a cart-total request, and that
 * request's first settled answer ends the screen. The button is disabled for the whole exchange
 * and re-enabled only on a sign-in error, so a double tap cannot send two requests.
 */
package com.seldetra.core.android.base_ui.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.seldetra.core.android.R
import com.seldetra.core.android.cart.repo.CartRepository
import com.seldetra.core.android.common.arch.network.BaseResult
import com.seldetra.core.android.common.network.model.main.RemoteConfigResponse
import com.seldetra.core.android.profile.repo.ProfileRepository
import com.seldetra.core.android.utils.UserStore
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The sign-in screen: email and password go to the store; on success the customer is kept, the
 * cart's count refreshed and the screen closes with RESULT_OK; a failure shows the store's error.
 */
abstract class BaseLoginActivity : AppCompatActivity() {

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var cartRepository: CartRepository

    abstract val locationClient: FusedLocationProviderClient?

    abstract val remoteConfig: RemoteConfigResponse?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val error = findViewById<TextView>(R.id.login_error)
        val signIn = findViewById<View>(R.id.btn_sign_in)
        signIn.setOnClickListener {
            // The email is trimmed of stray spaces; the password is sent exactly as typed.
            val email = findViewById<EditText>(R.id.login_email).text.toString().trim()
            val password = findViewById<EditText>(R.id.login_password).text.toString()
            signIn.isEnabled = false
            lifecycleScope.launch {
                // Results other than success and error, such as loading, change nothing on screen.
                profileRepository.signIn(email, password).collect { result ->
                    when (result) {
                        is BaseResult.Success -> refreshCartCount()
                        is BaseResult.Error -> {
                            error.text = result.message
                            signIn.isEnabled = true
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private suspend fun refreshCartCount() {
        cartRepository.getCartTotal(null, null).collect { result ->
            if (result is BaseResult.Loading) return@collect
            // A success without a quantity stores 0. A cart error leaves the stored count as it
            // was, but the sign-in still ends with RESULT_OK.
            if (result is BaseResult.Success) UserStore.setCartTotalItem(result.data.itemQTY ?: 0)
            setResult(RESULT_OK)
            finish()
        }
    }
}
