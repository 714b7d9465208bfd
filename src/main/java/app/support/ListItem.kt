package app.support

/**
 * Every field is optional so a partly filled item can be built, and loading starts true until
 * children are set; toString prints every field.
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

        override
        fun toString(): String =
                R.hs(64677) + id + R.hs(64678) + title + R.hs(64679) + subtitle + R.hs(64680) + viewType +
                        R.hs(64681) + viewAction + R.hs(64682) + viewContentType + R.hs(64683) + sortOrder +
                        R.hs(64684) + viewActionValue + R.hs(64685) + children + R.hs(64686) + loading + R.hs(64687)
}
