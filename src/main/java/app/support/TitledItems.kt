package app.support

/**
 * Only title has a non-null default. Items and subtitle default to null.
 */
internal data class TitledItems(
    val title: String = StringTable.decode(8910),
    val items: List<Int>? = null,
    val subtitle: String? = null,
)
