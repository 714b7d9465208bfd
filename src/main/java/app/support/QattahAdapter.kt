/*
 * Lists outgoing qattahs, each row showing a capped set of participants in a horizontal inner
 * list, and can mark the last row as loading. Each bind rebuilds the shared participant list for
 * that row and hands it to the view holder with the qattah.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.OutgoingQattah
import sa.com.brasafen.databinding.AdapterOutgoingQattahItemBinding

class QattahAdapter(
    private val qattahs: List<OutgoingQattah>,
    private val listener: OutgoingQattahClickListener
) : RecyclerView.Adapter<OutgoingQattahViewHolder>() {
    /**
     * When true, the row at the last position is bound with loading on. It is set through
     * setHighlightLast.
     */
    private var highlightLast: Boolean = false
    /**
     * Refilled on each bind; the row's avatar adapter gets its own copy of it.
     */
    private val visibleParticipants: MutableList<String> = ArrayList()
    private var overflowText: String = StringTable.decode(66836)
    private var maxVisible: Int = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutgoingQattahViewHolder {
        val binding: AdapterOutgoingQattahItemBinding = AdapterOutgoingQattahItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Each created holder gets its inner participant list set once to scroll horizontally,
        // left to right.
        binding.selectedContactsRecyclerView.layoutManager = LinearLayoutManager(
            binding.selectedContactsRecyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        return OutgoingQattahViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: OutgoingQattahViewHolder, position: Int) {
        visibleParticipants.clear()
        val qattah = qattahs[position]
        val participants = qattah.qattahParticipants
        // Example with maxVisible 3 and 5 participants: the entries at indices 1 to 3 are shown,
        // remaining is 5 - 3 = 2, and the overflow label is the decoded text followed by 2. With 3
        // or fewer participants, all of them are shown.
        if (participants.size > maxVisible) {
            // Entries 1..maxVisible are shown, followed by a count of the remaining participants
            val shown = participants.subList(1, maxVisible + 1).toTypedArray()
            visibleParticipants.addAll(listOf(*shown))
            val remaining = participants.size - maxVisible
            overflowText = StringTable.decode(66839) + remaining
            visibleParticipants.add(overflowText)
        } else {
            visibleParticipants.addAll(participants)
        }
        holder.bind(qattah, visibleParticipants)
        // Only the final position can be marked, and only while highlightLast is on. Every other
        // row is bound with loading off.
        val isLast = highlightLast && position == qattahs.size - 1
        holder.setLoading(isLast)
    }

    fun setHighlightLast(value: Boolean) {
        highlightLast = value
        // Rebinding just the last row is enough, because it is the only row whose loading state
        // depends on the flag.
        notifyItemChanged(qattahs.size - 1)
    }

    override fun getItemCount(): Int {
        return qattahs.size
    }
}
