/*
 * Builds the content lambda for an animated-visibility block that shows the loyalty card on the
 * store locator. The lambda keeps one drag handler, which shares the dragOffset and
 * isLoyaltyCardVisible states with the caller. It draws the card only while no filter selection is
 * active. Card fields are read from State holders, so the card redraws when they change.
 */
package com.seldetra.core.android.store.storeLocatorMain

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.seldetra.core.android.common.config.UIConfig
import com.seldetra.core.android.loyaltyCardV2.loyaltyCardMain.LoyaltyCardUI
import com.seldetra.core.android.profile.model.LoyaltyCardStatus

@Suppress("TestFunctionName")
@Composable
internal fun LoyaltyCardAnimatedContent(
  dragOffset:            MutableState<Float>,
  isLoyaltyCardVisible:  MutableState<Boolean>,
  onOpenLoyaltyCardDetail: () -> Unit,
  uiConfig:               UIConfig,
  isFilterSelection:      State<Boolean?>,
  balanceText:            State<String?>,
  barcodeText:            State<String?>,
  barcodeImage:           State<Bitmap?>,
  loyaltyCardStatus:      State<LoyaltyCardStatus?>
): @Composable AnimatedVisibilityScope.() -> Unit {

  return {
    // remember keeps the same handler object across recompositions instead of building a new one
    // each time the card data changes.
    val dragHandler = remember {
      StoreLocatorDragHandler(dragOffset, isLoyaltyCardVisible)
    }

    // With Unit as the key, the pointer-input block is not restarted on recomposition, and drags
    // anywhere in the Box reach the handler.
    Box(
      modifier = Modifier.pointerInput(Unit) { with(dragHandler) { invoke() } }
    ) {

      // A null filter flag counts as no selection, so the card shows. Only an explicit true hides
      // the card, while the Box and its drag input stay.
      if (isFilterSelection.value != true) {
        LoyaltyCardUI(
          modifier           = Modifier.padding(8.dp),
          onClick            = onOpenLoyaltyCardDetail,
          image              = uiConfig.appLogoSmall,
          logo               = uiConfig.appLogoLarge,
          balance            = balanceText.value ?: "",
          barcode            = barcodeText.value ?: "",
          qrCode             = barcodeImage.value,
          loyaltyCardStatus  = loyaltyCardStatus.value
            ?: LoyaltyCardStatus.IN_ACTIVATING,
          canChangeAddOrRef  = true
        )
      }
    }
  }
}
