/*
 * Immutable value with a title, an active flag, a subtitle and three integers. The subtitle is
 * private, yet equals and hashCode still compare it.
 */
package app.support

data class FieldSnapshot(
    val title: String,
    val active: Boolean,
    private val subtitle: String,
    val startIndex: Int,
    val endIndex: Int,
    val totalCount: Int
) {
    override fun toString(): String = StringTable.decode(78518) + title + StringTable.decode(78519) + active + StringTable.decode(78520) + subtitle + StringTable.decode(78521) + startIndex + StringTable.decode(78522) + endIndex + StringTable.decode(78523) + totalCount + StringTable.decode(78524)
}
