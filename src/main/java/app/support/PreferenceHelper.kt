/*
 * Saves and reads boolean settings in the app's private SharedPreferences file, named after the
 * package; saving uses apply, so the disk write finishes asynchronously.
 */
package app.support

import android.content.Context

fun savePreference(context: Context, key: String, value: Boolean) {
    val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putBoolean(key, value)
    editor.apply()
}

/**
 * Returns defaultValue when the key was never saved.
 */
fun loadPreference(context: Context, key: String, defaultValue: Boolean): Boolean {
    val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    return sharedPreferences.getBoolean(key, defaultValue)
}
