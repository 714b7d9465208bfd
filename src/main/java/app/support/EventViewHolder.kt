/*
 * Fills one RecyclerView row from an Event: the name, a start and end date line, and the location.
 * Taps on the row are forwarded to the click listener with the bound event.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.Event
import java.util.Locale
import sa.com.brasafen.databinding.AdapterEventsItemBinding

class EventViewHolder(
    val callbacks: EventsAdapter,
    private val binding: AdapterEventsItemBinding,
    private val itemClickListener: EventClickListener
) :  RecyclerView.ViewHolder(binding.root) {

        fun bind(event: Event) {
            with(binding) {
                eventNameTextView.text = event.name
                // Event date
                val startDate = DateHelper.reformatDateMedium(event.startDate)
                val endDate = DateHelper.reformatDateMedium(event.endDate)
                // Locale.ENGLISH keeps the formatting independent of the device locale. The
                // pattern receives startDate first and endDate second.
                scheduleDatesTextView.text =  String.format(Locale.ENGLISH,StringTable.decode(27473), startDate, endDate)
                // From location
                locationTextView.text = event.locationName
                // The listener is replaced on every bind, so a recycled row reports the event it
                // currently shows.
                root.setOnClickListener {
                    // Event clicked
                    itemClickListener.onItemClicked(event)
                }
            }
        }
    }
