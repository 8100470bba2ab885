/*
 * Reads and writes RCFeatures as JSON with Moshi. fromJson walks the object, matches its one known
 * key by index, skips the rest and tracks in a bit mask whether the key was seen; toJson names the
 * key and passes the value, null or not, to the Boolean adapter.
 */
package com.seldetra.core.android.common.network.model.main

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RCFeaturesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RCFeatures>() {
    private val options: JsonReader.Options = JsonReader.Options.of("new_cart_android")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(

        Boolean::class.javaObjectType,

        emptySet(),

        "newCartAndroid"

    )

    @Volatile
    private var constructorRef: Constructor<RCFeatures>? = null

    override fun fromJson(reader: JsonReader): RCFeatures {

        var newCartAndroid: Boolean? = null

        // Bit 0 set means newCartAndroid was not read; reading the key clears it, leaving
        // 0xfffffffe.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {

                    newCartAndroid = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()

                }

                -1 -> {

                    // Names not in options are skipped together with their values, so parsing
                    // resumes at the next key.
                    reader.skipName()

                    reader.skipValue()

                }

            }

        }

        reader.endObject()
        // A key present with JSON null still clears bit 0 and takes the direct branch, setting
        // null explicitly; an absent key uses the reflective constructor, whose mask makes Kotlin
        // apply the default.
        if (mask0 == 0xfffffffe.toInt()) {

            // All parameters of the primary constructor are provided

            return RCFeatures(

                newCartAndroid = newCartAndroid,

                )

        } else {

            // At least one parameter of the primary constructor is missing
            // Find the constructor
            @Suppress("UNCHECKED_CAST")

            val localConstructor: Constructor<RCFeatures> = this.constructorRef ?:

            RCFeatures::class.java.getDeclaredConstructor(

                Boolean::class.javaObjectType,

                Int::class.javaPrimitiveType,

                DefaultConstructorMarker::class.java

            ).also { this.constructorRef = it }

            // Call the constructor and pass in all parameters including dummy `null`s

            return localConstructor.newInstance(

                newCartAndroid,

                // Mask:
                mask0,

                // Default Constructor Marker:
                null,

                )

        }

    }

    override fun toJson(writer: JsonWriter, value: RCFeatures?) {

        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("new_cart_android")

        nullableBooleanAdapter.toJson(writer, value.newCartAndroid)

        writer.endObject()

    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(RCFeatures)") }

}
