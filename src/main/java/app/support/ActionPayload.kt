/*
 * Holds the optional fields of one action as a data class, with loading defaulting to true.
 */
package app.support

data class ActionPayload(
    val id: Long? = null,
    val title: String? = null,
    val name: String? = null,
    val subtitle: String? = null,
    val contentType: String? = null,
    val contentActionType: String? = null,
    val actionValue: Map<String, String>? = null,
    val fileContentType: String? = null,
    var fileUrl: String?= null,
    val loading: Boolean = true

) {
    /**
     * Each alias getter reads its field on every access, so a later fileUrl change shows through
     * fileUrlAlias.
     */
    val titleAlias get() = title
    val subtitleAlias get() = subtitle
    val fileContentTypeAlias get() = fileContentType
    val fileUrlAlias get() = fileUrl
}
