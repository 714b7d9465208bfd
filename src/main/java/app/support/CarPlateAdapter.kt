/*
 * Shows a fixed list of car plates in a RecyclerView: each new holder gets a freshly inflated item
 * binding plus this adapter, and binding hands the plate at the given position to that holder.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CustomerCarPlate
import sa.com.brasafen.databinding.AdapterCarPlateItemBinding

class CarPlateAdapter(
    private val plates: List<CustomerCarPlate>,
    val onPlateClick: (CustomerCarPlate) -> Unit
) :
    RecyclerView.Adapter<CarPlateViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarPlateViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return CarPlateViewHolder(
            this, AdapterCarPlateItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CarPlateViewHolder, position: Int) =
        holder.bind(plates[position])

    override fun getItemCount(): Int = plates.size
}
