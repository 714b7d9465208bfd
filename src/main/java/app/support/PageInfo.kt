/*
 * Holds one page of category image results along with its paging fields, every one of them
 * nullable.
 */
package app.support

/**
 * equals, hashCode and copy still cover all seven properties, including the three private ones.
 * Only toString is replaced.
 */
data class PageInfo(
    val expiresAt: Long?,
    val token: String?,
    val items: List<io.swagger.client.models.GetCategoryImages>?,
    private val pageSize: Int?,
    private val hasMore: Boolean?,
    private val pageIndex: Int?,
    val enabled: Boolean?,
) {
    // Field labels are taken from the encoded string table.
    override fun toString(): String =
        EncodedStrings.get(61626) + expiresAt +
            EncodedStrings.get(61627) + token +
            EncodedStrings.get(61628) + items +
            EncodedStrings.get(61629) + pageSize +
            EncodedStrings.get(61630) + hasMore +
            EncodedStrings.get(61631) + pageIndex +
            EncodedStrings.get(61632) + enabled +
            EncodedStrings.get(61633)
}
