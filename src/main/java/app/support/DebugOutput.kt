package app.support

import android.util.Log

/**
 * Writes a value as JSON to the debug log.
 */
fun debugOutputJson(value: Any?) {
    Log.d("DebugOutput", JsonUtils.toJson2(value))
}
