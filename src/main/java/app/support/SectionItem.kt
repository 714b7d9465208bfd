package app.support

/**
 * One marketplace section as the screen shows it: the view the server describes (ResponseMappers'
 * toViews) and, once its content has been fetched, its children. It stays loading until then.
 */
data class SectionItem(
    val id: Long? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val viewType: String? = null,
    val viewAction: String? = null,
    val viewContentType: String? = null,
    val sortOrder: Int? = null,
    val viewActionValue: Map<String, String>? = null,
) {
    var children: MutableList<ContentItem>? = null
    var loading: Boolean = true
}
