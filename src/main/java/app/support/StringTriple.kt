/*
 * Three strings held as a data class; toString interleaves them with four string-table pieces.
 */
package app.support

data class StringTriple(
    val first: String, val second: String, val third: String
) {
    override fun toString(): String {
        return StringTable.get(77898)+this.first+StringTable.get(77899)+this.second+StringTable.get(77900)+this.third+StringTable.get(77901)
    }
}
