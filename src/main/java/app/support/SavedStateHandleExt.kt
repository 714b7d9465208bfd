package app.support

import androidx.lifecycle.SavedStateHandle

/**
 * Reads a navigation argument stored as URL-encoded JSON under key; null when the key is absent.
 */
inline fun <reified T> SavedStateHandle.getStateValue(key: String): T? =
    get<String>(key)?.let(JsonUrlUtils::decodeUrl).fromJson(T::class.java)
