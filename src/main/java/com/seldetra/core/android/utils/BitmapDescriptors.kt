/*
 * Turns a drawable resource into a bitmap-backed marker icon for Google Maps.
 */
package com.seldetra.core.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** A map marker image drawn from drawable [vectorResId]; null if there is no such drawable. */
fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? {
    val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
    // A drawable with no fixed size reports -1, and a bitmap cannot have a zero or negative size,
    // so such a drawable becomes a 1×1 image.
    val width = drawable.intrinsicWidth.coerceAtLeast(1)
    val height = drawable.intrinsicHeight.coerceAtLeast(1)
    // Without bounds, the drawable would draw into an empty rectangle and the bitmap would stay
    // blank.
    drawable.setBounds(0, 0, width, height)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
