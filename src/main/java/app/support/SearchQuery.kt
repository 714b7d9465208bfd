/*
 * Wraps a query string as a SealedResult case whose equality and hash depend only on that string,
 * and whose toString joins fixed StringTable text around the query.
 */
package app.support

class SearchQuery(val query: String) : SealedResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchQuery) return false
        val that = other
        if (query != that.query) return false
        return true
    }

    override fun hashCode(): Int {
        return query.hashCode()
    }

    override fun toString(): String {
        val query = this.query
        return StringTable.decode(43445) + query + StringTable.decode(43446)
    }
}
