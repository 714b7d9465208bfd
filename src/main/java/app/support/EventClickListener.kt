package app.support

import io.swagger.client.model.Event

/** Receives the click on an event row (EventViewHolder). */
interface EventClickListener {
    fun onItemClicked(event: Event)
}
