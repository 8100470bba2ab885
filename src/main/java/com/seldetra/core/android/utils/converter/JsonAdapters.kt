/*
 * Supplies Moshi adapter factories that let loosely typed JSON fill Kotlin models. Strings, ints,
 * longs, doubles and booleans each accept the other scalar forms, a lone value fills a List, and
 * enums fall back to an ordinal or to null. One map shape and one list shape read any non-matching
 * value as empty. Each factory answers only for its exact type and returns null otherwise, so
 * Moshi goes on to later factories. The list, map and product-list factories wrap the adapter
 * Moshi would otherwise use and give it the well-formed cases; the scalar ones share the private
 * scalar helper for nulls and writing.
 */
package com.seldetra.core.android.utils.converter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

// The lenient readers that NetworkModule.provideMoshi adds: the store's PHP answers send numbers
// as strings and the other way round, single values for lists, and `[]` for an empty object.

/** Reads a number or a boolean where a String is expected. */
class ForceToStringJsonAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Moshi passes only qualifier annotations here, so a String carrying any qualifier is left
        // to the adapter for that qualifier.
        if (type != String::class.java || annotations.isNotEmpty()) return null
        // nextString also takes a number token and returns its text, but throws on a boolean, so
        // booleans are read separately: true becomes "true".
        return scalar { reader ->
            if (reader.peek() == JsonReader.Token.BOOLEAN) reader.nextBoolean().toString() else reader.nextString()
        }
    }
}

/** Reads an Int or a Long sent as a string ("2", "2.0"); an empty string reads as null. */
class SizeSimpleAdapter private constructor() : JsonAdapter.Factory {
    /**
     * Boxed and primitive types are matched alike and annotations are ignored. nextString takes a
     * quoted or a bare number, and the text goes through BigDecimal so a decimal form still
     * converts: "2.0" gives 2, "2.7" is truncated to 2, and "" or "abc" give null.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? = when (type) {
        Int::class.javaObjectType, Int::class.javaPrimitiveType -> scalar { it.nextString().toBigDecimalOrNull()?.toInt() }
        Long::class.javaObjectType, Long::class.javaPrimitiveType -> scalar { it.nextString().toBigDecimalOrNull()?.toLong() }
        else -> null
    }

    companion object {
        @JvmField
        val INSTANCE = SizeSimpleAdapter()
    }
}

/** Reads a Double sent as a string ("12.50"); an empty string reads as null. */
class RelatedRenderAdapter private constructor() : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? = when (type) {
        Double::class.javaObjectType, Double::class.javaPrimitiveType -> scalar { it.nextString().toDoubleOrNull() }
        else -> null
    }

    companion object {
        @JvmField
        val INSTANCE = RelatedRenderAdapter()
    }
}

/** Reads a Boolean sent as 1/0 or "1"/"0"/"true"/"false". */
class SPSwatchAdapter private constructor() : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Unlike the String factory, this one ignores annotations on a Boolean.
        if (type != Boolean::class.javaObjectType && type != Boolean::class.javaPrimitiveType) return null
        // A JSON boolean is read as it is. Anything else, a number included, is read as text, and
        // only "1" or "true" in any case counts as true, so "0", "yes" or 2 all read as false.
        return scalar { reader ->
            if (reader.peek() == JsonReader.Token.BOOLEAN) reader.nextBoolean()
            else reader.nextString().let { it == "1" || it.equals("true", ignoreCase = true) }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SPSwatchAdapter()
    }
}

/** Reads a single value where a List is expected as a list of that one value. */
class SingleToArrayAdapter private constructor() : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Only raw List types are handled; annotated lists are left to other adapters.
        if (type !is ParameterizedType || type.rawType != List::class.java || annotations.isNotEmpty()) return null
        // nextAdapter skips this factory and the ones before it, so the delegate is the list
        // adapter Moshi would otherwise build and the call cannot recurse.
        val listAdapter = moshi.nextAdapter<List<Any?>>(this, type, annotations)
        // The element adapter comes from the whole chain, so the lenient scalar readers also apply
        // to the lone value.
        val elementAdapter = moshi.adapter<Any?>(Types.collectionElementType(type, List::class.java))
        return object : JsonAdapter<List<Any?>>() {
            override fun fromJson(reader: JsonReader): List<Any?>? = when (reader.peek()) {
                // An array or null gets the usual handling; any other token is read as one
                // element, so "x" for List<String> gives ["x"].
                JsonReader.Token.BEGIN_ARRAY, JsonReader.Token.NULL -> listAdapter.fromJson(reader)
                else -> listOf(elementAdapter.fromJson(reader))
            }

            // Writing always produces a normal array; the single-value form is accepted only when
            // reading.
            override fun toJson(writer: JsonWriter, value: List<Any?>?) = listAdapter.toJson(writer, value)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SingleToArrayAdapter()
    }
}

/**
 * Reads an enum by its @Json name or its own name, or by its ordinal when sent as a number; an
 * unknown value reads as null instead of failing the whole answer.
 */
class EnumIntSafeJsonAdapter private constructor() : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val raw = Types.getRawType(type)
        // getRawType also unwraps a parameterized type; enums with annotations and all non-enums
        // go to other adapters.
        if (!raw.isEnum || annotations.isNotEmpty()) return null
        val constants = raw.enumConstants.map { it as Enum<*> }
        // The keys are the wire names: the constant's @Json name when it has one, else its
        // declared name.
        val names = constants.associateBy { raw.getField(it.name).getAnnotation(Json::class.java)?.name ?: it.name }
        return object : JsonAdapter<Enum<*>>() {
            override fun fromJson(reader: JsonReader): Enum<*>? {
                if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
                // nextString reads a bare number as its text, so an ordinal sent as 1 or as "1"
                // reaches the fallback below.
                val value = reader.nextString()
                // The name is matched first, then the ordinal: with constants A, B and C, "B" or
                // "1" give B, while "7", "-1" or "D" give null.
                return names[value] ?: value.toIntOrNull()?.let { constants.getOrNull(it) }
            }

            override fun toJson(writer: JsonWriter, value: Enum<*>?) {
                // Writes the wire name, so reading it back finds the same constant; a null value
                // writes JSON null.
                writer.value(value?.let { v -> names.entries.first { it.value == v }.key })
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = EnumIntSafeJsonAdapter()
    }
}

/** Reads a Map<String, Any?> (a tracking data layer) sent as `[]` or another non-object as empty. */
class SafeMatomoDLAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Matches only the exact parameterized type Map<String, Any>, compared by the equality of
        // Moshi's type objects.
        if (type != Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)) return null
        val delegate = moshi.nextAdapter<Map<String, Any?>>(this, type, annotations)
        return object : JsonAdapter<Map<String, Any?>>() {
            // skipValue has to consume the unexpected value so the reader moves on to the next
            // name. `[]`, a string or even null all give an empty map, never null.
            override fun fromJson(reader: JsonReader): Map<String, Any?>? =
                if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) delegate.fromJson(reader)
                else emptyMap<String, Any?>().also { reader.skipValue() }

            override fun toJson(writer: JsonWriter, value: Map<String, Any?>?) = delegate.toJson(writer, value)
        }
    }
}

/** Reads a List<Map<String, Any?>> (the products of a data layer) sent as `{}` or another non-list as empty. */
class SafeMatomoProductDLAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val item = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        // Matches only List<Map<String, Any>> exactly; the element type is built first so the two
        // types can be compared.
        if (type != Types.newParameterizedType(List::class.java, item)) return null
        val delegate = moshi.nextAdapter<List<Map<String, Any?>>>(this, type, annotations)
        return object : JsonAdapter<List<Map<String, Any?>>>() {
            // Works like the map factory: an array goes to the delegate, while `{}`, a scalar or
            // null is skipped and reads as an empty list.
            override fun fromJson(reader: JsonReader): List<Map<String, Any?>>? =
                if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) delegate.fromJson(reader)
                else emptyList<Map<String, Any?>>().also { reader.skipValue() }

            override fun toJson(writer: JsonWriter, value: List<Map<String, Any?>>?) = delegate.toJson(writer, value)
        }
    }
}

/** A reader of one JSON scalar that passes null through and writes the value as it is. */
private fun <T> scalar(read: (JsonReader) -> T?): JsonAdapter<T> = object : JsonAdapter<T>() {
    // The null token is consumed here, so the read lambdas never see it.
    override fun fromJson(reader: JsonReader): T? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else read(reader)

    override fun toJson(writer: JsonWriter, value: T?) {
        // Numbers and booleans are written as JSON values and everything else as its string. A
        // Boolean therefore writes true or false, not 1 or 0, and the Boolean reader accepts that
        // back.
        when (value) {
            null -> writer.nullValue()
            is Number -> writer.value(value)
            is Boolean -> writer.value(value)
            else -> writer.value(value.toString())
        }
    }
}
