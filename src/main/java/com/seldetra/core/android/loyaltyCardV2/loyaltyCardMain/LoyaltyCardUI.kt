/*
 * Draws the loyalty card as a Compose Card: a square image beside a column with a logo, balance
 * text, barcode text and an optional barcode image.
 */
package com.seldetra.core.android.loyaltyCardV2.loyaltyCardMain

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seldetra.core.android.profile.model.LoyaltyCardStatus

/** The loyalty card: logos, rewards balance, barcode text and image; tapping it calls [onClick]. */
@Composable
fun LoyaltyCardUI(
    modifier: Modifier,
    onClick: () -> Unit,
    @DrawableRes image: Int,
    @DrawableRes logo: Int,
    balance: String,
    barcode: String,
    qrCode: Bitmap?,
    loyaltyCardStatus: LoyaltyCardStatus,
    canChangeAddOrRef: Boolean
) {
    // The click modifier is added to the caller's modifier, so the whole card is the tap target.
    Card(modifier.clickable(onClick = onClick)) {
        Row(Modifier.padding(8.dp)) {
            // Decorative images carry no content description and are skipped by screen readers.
            Image(painterResource(image), contentDescription = null, modifier = Modifier.size(40.dp))
            Column(Modifier.padding(start = 8.dp)) {
                Image(painterResource(logo), contentDescription = null, modifier = Modifier.size(80.dp, 24.dp))
                // While the card is IN_ACTIVATING, "Activating" replaces the balance; every other
                // status shows the balance string as given.
                Text(if (loyaltyCardStatus == LoyaltyCardStatus.IN_ACTIVATING) "Activating" else balance)
                Text(barcode)
                // The image appears only when a bitmap is given, and it is described by the
                // barcode text.
                qrCode?.let { Image(it.asImageBitmap(), contentDescription = barcode) }
            }
        }
    }
}
