/*
 * Provides Gson-based extensions for converting objects to and from JSON. Each call builds a fresh
 * Gson instance.
 */
package app.support

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

fun <T> String?.fromJson5(clazz: Class<T>): T? {
    return Gson().fromJson(this, clazz)
}


fun <T> T.toJson5(): String {
    return Gson().toJson(this)
}

@Throws(JsonSyntaxException::class)
fun <T> String?.fromJsonNonNull(clazz: Class<T>): T {
    // Throws when Gson yields null, for example for a null or empty input string.
    return fromJson5(clazz) ?: throw JsonSyntaxException(StringTable.decode(49344))
}

fun Any?.toJson(): String = JsonUtils.toJson(this)

fun <T> String?.fromJson(clazz: Class<T>): T? = fromJson5(clazz)
