/*
 * Returns the Fawazeer repository's emoji list as the events, with no extra mapping.
 */
package app.support

class EventFlowSource(
    private val fawazeerSource: FawazeerRepository,
) {
    fun getEvents() = fawazeerSource.getEmojis()
}
