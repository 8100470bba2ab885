/*
 * Compose pieces for the cart screen. One is a padded section wrapper. The other shows the points
 * the cart earns, a sign-in hint when no user is given, and a link to the rewards page.
 */
package com.seldetra.core.android.cart

import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.seldetra.core.android.base_ui.activity.BaseActivity
import com.seldetra.core.android.cart.model.RewardsEarn
import com.seldetra.core.android.profile.model.MagentoUser

/** A section of the cart screen, padded from the screen's edges. */
@Composable
fun SectionContainer(content: @Composable () -> Unit) {
    // Fills the width and adds 16 dp on each side.
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { content() }
}

/** The reward points the cart earns (collected when signed in), and a link to learn more. */
@Composable
fun CartRewardsEarn(modifier: Modifier, data: RewardsEarn?, magentoUser: MagentoUser?) {
    // Walks the chain of ContextWrapper base contexts to reach the hosting BaseActivity. first()
    // throws if none is found, so this needs a BaseActivity host.
    val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }
        .filterIsInstance<BaseActivity>().first()
    Column(modifier) {
        // Null data shows 0 points.
        Text("You earn ${data?.points ?: 0} reward points with this order", style = MaterialTheme.typography.bodyLarge)
        if (magentoUser == null) Text("Sign in to collect them", style = MaterialTheme.typography.bodyMedium)
        Text(
            "Learn more",
            Modifier.clickable { activity.navigation.openRewardLearnMore(activity) },
            style = MaterialTheme.typography.bodyMedium.copy(textDecoration = TextDecoration.Underline)
        )
    }
}
