/*
 * Holds optional query fields, each nullable and defaulting to null, so callers set only those
 * they need.
 */
package app.support

data class PlayerQuery(
    val createdAt: Long? = null,
    val count: Int? = null,
    val code: String? = null,
    val label: String? = null,
    val avatarUrl: String? = null,
    val name: String? = null,
    val description: String? = null,
    val items: List<*>? = null,
)
