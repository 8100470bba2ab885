/*
 * Returns the composable that renders a map marker's info window: the marker's title above its
 * snippet, centered, in black text, with a null title or snippet shown as empty text.
 */
package com.seldetra.core.android.store.storeLocatorMain

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.model.Marker

@Suppress("TestFunctionName")
@Composable
internal fun MarkerInfoWindowContent(
  modifier: Modifier
): @Composable (Marker) -> Unit = { marker ->

  val title = marker.title ?: ""
  val snippet = marker.snippet ?: ""

  Column(
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Both texts use the caller's modifier plus the same top padding.
    Text(
      text     = title,
      modifier = modifier.padding(top = 5.dp),
      color    = Color.Black,
      fontSize = 18.sp
    )
    Text(
      text     = snippet,
      modifier = modifier.padding(top = 5.dp),
      color    = Color.Black,
      fontSize = 12.sp
    )
  }
}
