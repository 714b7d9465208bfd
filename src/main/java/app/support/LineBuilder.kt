/*
 * Collects lines into one string, ending each with a separator read from a system property and
 * turning a null line into a table string.
 */
package app.support

class LineBuilder {
    private val builder = StringBuilder()

    fun addLine(line: String?) {
        builder.append(line ?: StringTable.decode(32032)).append(System.getProperty(StringTable.decode(32033)))
    }

    override fun toString(): String = builder.toString()
}
