/*
 * Shows a list of card product benefits in a RecyclerView. Each row uses either the compact or the
 * full item layout, depending on the flag fixed at construction. Binding fills the holder's image,
 * title and subtitle from the benefit at that position.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.BrasafenCardProductBenefit

class BenefitAdapter(private val benefits: List<BrasafenCardProductBenefit>, private val useCompactLayout: Boolean) :
    RecyclerView.Adapter<CardViewHolder>() {

    /**
     * viewType is ignored, so every row of one adapter instance uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return if (useCompactLayout) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.benefit_item_small, parent, false)!!
            CardViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.benefit_item, parent, false)!!
            CardViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val benefit = benefits[position]
        holder.image.loadImage(benefit.icon)
        holder.title.text = benefit.title
        holder.subtitle.text = benefit.description
    }

    override fun getItemCount(): Int {
        return benefits.size
    }
}
