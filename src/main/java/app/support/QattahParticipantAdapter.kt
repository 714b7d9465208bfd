/*
 * RecyclerView adapter over a fixed list of settlement participants: each row's holder is created
 * with the click listener and the showActions flag, and binding passes in the participant at that
 * position.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.QattahParticipantDetails
import sa.com.brasafen.databinding.AdapterQattahParticipantSettlementBinding

class QattahParticipantAdapter(
    private var participants: List<QattahParticipantDetails>,
    private val listener: ParticipantClickListener,
    private val showActions: Boolean
) : RecyclerView.Adapter<ParticipantViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterQattahParticipantSettlementBinding.inflate(inflater, parent, false)
        return ParticipantViewHolder(binding, listener, showActions)
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        holder.bind(participants[position])
    }

    /**
     * The row count follows the list given at construction; nothing in this class tells the view
     * about changes.
     */
    override fun getItemCount() = participants.size
}
