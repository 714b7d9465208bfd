package app.support

/**
 * One entry of a marketplace section (ResponseMappers' toContents).
 */
data class ContentItem(
    val id: Long? = null,
    val title: String? = null,
    val name: String? = null,
    val subTitle: String? = null,
    val contentType: String? = null,
    val contentActionType: String? = null,
    val actionValue: Map<String, String>? = null,
    val fileContentType: String? = null,
    val fileUrl: String? = null,
)
