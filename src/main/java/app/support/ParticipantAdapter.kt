/*
 * Adapts a list of participants to rows, inflating each row from its binding. Each holder gets the
 * shared callback, and each bind passes the participant at that position.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CreateQattahParticipant
import sa.com.brasafen.databinding.AdapterCreateQattahParticipantItemBinding

class ParticipantAdapter(
    private var items: List<CreateQattahParticipant>,
    private val callback: StringCallback

) : RecyclerView.Adapter<CreateQattahParticipantViewHolder>() {

    /**
     * A separate ArrayList built from the starting items, so changes to it do not alter items and
     * the reverse.
     */
    private val itemsCopy: MutableList<CreateQattahParticipant> = ArrayList<CreateQattahParticipant>(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreateQattahParticipantViewHolder {
        val binding =
            AdapterCreateQattahParticipantItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CreateQattahParticipantViewHolder(binding, callback)
    }

    /**
     * position must be within items, which getItemCount also reads, so the two stay in step.
     */
    override fun onBindViewHolder(holder: CreateQattahParticipantViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
