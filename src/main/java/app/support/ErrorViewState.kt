/*
 * Wraps an AlertState as an AlertMessageEvent with value-style equality. Two instances are equal
 * when their alert models are equal, and hashCode follows the same model.
 */
package app.support

class ErrorViewState (
    val alertMessageModel: AlertState
) : AlertMessageEvent() {

    /**
     * Only alertMessageModel takes part in equality and hashing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorViewState) return false

        if (alertMessageModel != other.alertMessageModel) return false

        return true
    }

    override fun hashCode(): Int {
        return alertMessageModel.hashCode()
    }

    override fun toString(): String {
        // The model's text sits between two table strings.
        return StringTable.decode(83226) + alertMessageModel + StringTable.decode(83227)
    }
}
