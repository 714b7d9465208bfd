package app.support

import io.swagger.client.model.EventPassGetEventDetailsResponse

/**
 * The event and, for a card being linked, its numbers (subtitle the pass MID, title the pass UUID),
 * handed as JSON from the event cards screen to the card detail screen. isSelected marks a link
 * of an existing card rather than a new one.
 */
class EventPassInfo(
    val response: EventPassGetEventDetailsResponse,
    val subtitle: String? = null,
    val title: String? = null,
    val isSelected: Boolean = false
)
