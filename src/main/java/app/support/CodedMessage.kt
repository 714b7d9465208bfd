/*
 * CodedMessage is an immutable pair of a text and an integer code, with value equality.
 */
package app.support

class CodedMessage(private val text: String, private val code: Int) : BaseSession() {
    fun getText(): String = text
    fun getCode(): Int = code

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is CodedMessage) {
            val message: CodedMessage = other
            if (text != message.text) return false
            return code == message.code
        }
        return false
    }

    /**
     * Combines the two fields the same way equals compares them. For example, text hash h and code
     * 2 give h * 31 + 2.
     */
    override fun hashCode(): Int = text.hashCode() * 31 + code.hashCode()
    override fun toString(): String {
        val text: String = this.text
        val code: Int = this.code
        return StringTable.decode(82038) + text + StringTable.decode(82039) + code + StringTable.decode(
            82040
        )
    }
}
