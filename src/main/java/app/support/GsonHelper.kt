/*
 * Thin wrappers over Gson for serializing objects and lists and for parsing JSON, creating a fresh
 * Gson instance on every call.
 */
package app.support

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

object GsonHelper {
    fun toJson(obj: Any?): String {
        val gson = Gson()
        return gson.toJson(obj)
    }

    fun toJsonList(list: List<Any>?): String {
        val type = object : TypeToken<List<Any>>() {}.type
        val gson = Gson()
        return gson.toJson(list, type)
    }

    fun <T> fromJsonList(json: String?, clazz: Class<Array<T>>): MutableList<T> {
        // A null input is replaced by a StringTable entry before parsing.
        val string: String = json ?: StringTable.decode(6608)
        val gson = Gson()
        val obj = gson.fromJson(string, clazz)
        // clazz is the array class of the elements, so the parsed value is that array.
        val array: Array<T> = obj
        // The array is copied into an ArrayList so callers get a mutable list.
        return ArrayList<T>(listOf(*array))
    }

    fun <T> fromJson(json: String?, clazz: Class<T>): T {
        val string: String = json ?: StringTable.decode(6610)
        val gson = Gson()
        return gson.fromJson(string, clazz)
    }
}
