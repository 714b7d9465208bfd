/*
 * Converts API chat messages into ChatEvent objects one for one, copying text, title, options and
 * sender nickname and turning sender type and action into enum values.
 */
package app.support

import io.swagger.client.model.ChatEvent
import io.swagger.client.model.ChatMessage
import java.util.Date

object ChatEventMapper {

    fun mapToChatEvents(events: List<ChatMessage>): MutableList<ChatEvent> {
        val results = mutableListOf<ChatEvent>()
        for (event in events) {
            val item = ChatEvent()
            item.text = event.text
            item.title = event.title
            item.type = ChatEvent.TypeEnum.fromValue(event.from.type)
            item.displayName = event.from.nickname
            item.options = event.options
            item.action = ChatEvent.ActionEnum.fromValue(event.action)
            // A null utcTime leaves timestamp null; otherwise the number becomes a Date counted in
            // milliseconds since the epoch.
            item.timestamp = event.utcTime?.toLong()?.let { Date(it) }

            results.add(item)
        }


        return results
    }
}
