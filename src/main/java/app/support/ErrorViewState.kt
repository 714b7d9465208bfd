package app.support

class ErrorViewState (
    val error: AlertState
) : StaticHolder3() {

    /**
     * Only error takes part in equality and hashing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorViewState) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error.hashCode()
        return result
    }

    override fun toString(): String {
        return StringTable.decode(83226) + error + StringTable.decode(83227)
    }
}
