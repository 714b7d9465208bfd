/*
 * Holds a server-driven list entry with its view type, action, sort order, nested children and
 * loading flag, plus a custom string form.
 */
package app.support

/**
 * Every field defaults to null except loading, which starts true. children and loading are mutable
 * but still in the constructor, so changing them also changes equals and hashCode.
 */
data class ListItem(
        val id: Long? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val viewType: String? = null,
        val viewAction: String? = null,
        val viewContentType: String? = null,
        val sortOrder: Int? = null,
        val viewActionValue: Map<String, String>? = null,
        var children: List<ActionPayload>? = null,
        var loading: Boolean = true
) {

        /**
         * This replaces the generated data-class toString. It joins decoded separator strings with
         * each field in turn, and null fields appear as the text null.
         */
        override
        fun toString(): String =
                StringTable.decode(64677) + id + StringTable.decode(64678) + title + StringTable.decode(64679) + subtitle + StringTable.decode(64680) + viewType +
                        StringTable.decode(64681) + viewAction + StringTable.decode(64682) + viewContentType + StringTable.decode(64683) + sortOrder +
                        StringTable.decode(64684) + viewActionValue + StringTable.decode(64685) + children + StringTable.decode(64686) + loading + StringTable.decode(64687)
}
