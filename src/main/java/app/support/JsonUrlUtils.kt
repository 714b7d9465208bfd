/*
 * Wraps URL encoding and decoding, each using a charset name taken from the string table. It also
 * wraps Gson conversion to and from JSON, creating a new Gson instance on every call.
 */
package app.support

import com.google.gson.Gson
import java.net.URLDecoder
import java.net.URLEncoder

object JsonUrlUtils {
    fun encodeUrl(url: String): String = URLEncoder.encode(url, StringTable.decode(52542))
    fun decodeUrl(url: String): String = URLDecoder.decode(url, StringTable.decode(52539))

    fun toJson3(data: Any?): String {
        return Gson().toJson(data)
    }

    fun fromJson3(json: String?, clazz: Class<*>): Any? {
        return Gson().fromJson(json, clazz)
    }
}
