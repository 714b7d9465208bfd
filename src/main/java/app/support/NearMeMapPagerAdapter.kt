package app.support

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.Discover
import sa.com.brasafen.databinding.AdapterNearMeMapPagerItemBinding

/**
 * The near-me map's card pager: one card per place (merchant or ATM) of the list the map screen
 * holds, which it refills and then notifies. A tap on the card or on its directions goes back to
 * the listener with the card's position.
 */
class NearMeMapPagerAdapter(
    private val discovers: List<Discover>,
    private val listener: NearMeActionListener
) : RecyclerView.Adapter<NearMeMapPagerAdapter.PagerItemViewHolder>() {

    inner class PagerItemViewHolder(val binding: AdapterNearMeMapPagerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { listener.onNearMeLocationClicked(adapterPosition) }
            binding.directionsText.setOnClickListener { listener.onNearMeDirectionsClicked(adapterPosition) }
        }

        fun bind(discover: Discover) {
            binding.brandImage.loadImage(discover.listImageUrl)
            binding.nameText.text = discover.brandName
            // As in the near-me list: an empty distance hides the label instead.
            if (!TextUtils.isEmpty(discover.distance)) {
                binding.distanceText.visibility = View.VISIBLE
                binding.distanceText.text = LocationUtils.formatDistance(discover.distance.toDouble())
            } else {
                binding.distanceText.visibility = View.INVISIBLE
            }
            binding.descText.text = discover.discoverAddress?.street
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerItemViewHolder =
        PagerItemViewHolder(AdapterNearMeMapPagerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PagerItemViewHolder, position: Int) {
        holder.bind(discovers[position])
    }

    override fun getItemCount(): Int = discovers.size
}
