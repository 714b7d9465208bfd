package app.support

data class TextValueState(
    val value: String,
) : MessageBase() {
    /**
     * Returns the value placed between two fixed strings.
     */
    override fun toString(): String = STR_9860.tr() + value + STR_9861.tr()
}
