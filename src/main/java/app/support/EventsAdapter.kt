/*
 * This adapter shows a list of Event items in a RecyclerView, with each row an EventViewHolder
 * built from an inflated AdapterEventsItemBinding. Each holder gets this adapter and the click
 * listener. setEvents swaps in a new list.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.Event
import sa.com.brasafen.databinding.AdapterEventsItemBinding

class EventsAdapter(
    private var events: List<Event>,
    private val clickListener: EventClickListener) :
    RecyclerView.Adapter<EventViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder =
        EventViewHolder(
            this,
            AdapterEventsItemBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false),
            clickListener)

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) =
        holder.bind(events[position])

    fun setEvents(events: List<Event>) {
        this.events = events
        // The whole list is replaced, so every row is rebound instead of being diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return events.size
    }

}
