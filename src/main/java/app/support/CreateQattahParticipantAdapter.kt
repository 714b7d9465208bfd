/*
 * RecyclerView adapter that shows one row per entry in the participant list. Each row is bound
 * through QattahParticipantViewHolder with its participant, position, the current QattahType and
 * the list size; every holder gets the shared AmountListener.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CreateQattahParticipant
import io.swagger.client.model.QattahType
import sa.com.brasafen.databinding.CreateQattahDistributionParticipantItemBinding

class CreateQattahParticipantAdapter(private var participants : MutableList<CreateQattahParticipant?>, private val listener : AmountListener, private var type : QattahType) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Copy made at construction, so later changes to participants do not show up in it.
     */
    private val snapshot : MutableList<CreateQattahParticipant?> = participants.toMutableList()
    public override fun onBindViewHolder(holder : RecyclerView.ViewHolder, position : Int) {
        bindParticipant((holder as QattahParticipantViewHolder), position)
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : QattahParticipantViewHolder {
        return QattahParticipantViewHolder(CreateQattahDistributionParticipantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }

    fun setType(newType : QattahType) {
        type = newType
        // The type is used when binding every row, so all rows are bound again.
        notifyDataSetChanged()
    }

    public fun bindParticipant(holder : QattahParticipantViewHolder, i : Int) {
        // A null entry at this position throws NullPointerException at the !! operator.
        holder.bind(participants.get(i)!!, i, type, participants.size)
    }

    override fun getItemCount() : Int {
        return participants.size
    }
}
