/*
 * Resolves a display name from ContactsRepository or a fallback, and pairs a name with an avatar
 * URL.
 */
package app.support

import android.content.Context

object LocalizedTextResolver {
    /** The object itself, for the callers that ask for its instance. */
    val instance: LocalizedTextResolver get() = this

    fun resolveText(context: Context, nameKey: String?, fallbackName: String): String? {
        // A non-blank fallback wins here. Only a blank fallback leads to the lookup, which falls
        // back to nameKey itself, possibly null.
        return if (fallbackName.isNotBlank()) {
            fallbackName
        } else {
            ContactsRepository.resolve(context).getDisplayName(nameKey) ?: nameKey
        }
    }

    fun resolveTextWithFallback(
        context: Context,
        nameKey: String?,
        fallbackName: String
    ): Pair<String, String?> {
        // The order is the reverse of resolveText. A non-blank nameKey is looked up first, and the
        // fallback is used only when nameKey is null or blank.
        val resolvedName = if (!nameKey.isNullOrBlank()) {
            ContactsRepository.resolve(context).getDisplayName(nameKey) ?: nameKey
        } else {
            fallbackName
        }
        // The avatar lookup runs even for a null or blank nameKey, and a missing URL becomes a
        // StringTable value.
        val avatarUrl = ContactsRepository.resolve(context).getAvatarUrl(nameKey) ?: StringTable.decode(80711)
        return resolvedName to avatarUrl
    }
}
