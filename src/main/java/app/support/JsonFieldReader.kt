/*
 * Reads one string field from a JSON object that is carried Base64-encoded in the second segment
 * of a delimited text. Any failure, such as a missing segment, bad Base64 or an absent key, is
 * logged and a fixed table string is returned.
 */
package app.support

import android.util.Base64
import org.json.JSONObject

object JsonFieldReader {
    private fun decodeBase64(encoded: String): String {
        val decodedBytes = Base64.decode(encoded, Base64.DEFAULT)
        return String(decodedBytes, Charsets.UTF_8)
    }

    fun getJsonField(text: String, key: String): String {
        return try {
            val parts = text.split(StringTable.decode(27376))
            JSONObject(decodeBase64(parts[1])).getString(key)
        } catch (t: Throwable) {
            ErrorLogger2.log(t)
            StringTable.decode(27377)
        }
    }
}
