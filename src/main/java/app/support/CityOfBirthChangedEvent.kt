/*
 * Event holding the changed city-of-birth text, which toString places between two table strings.
 */
package app.support

data class CityOfBirthChangedEvent(val text: String) : RemittanceAdditionalInfoDetailsEvent() {
    override fun toString() = StringTable.decode(28392) + text + StringTable.decode(28393)
}
