package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CustomerCarPlate
import sa.com.brasafen.databinding.AdapterCarPlateItemBinding

class CarPlateViewHolder(private val adapter: CarPlateAdapter, private val binding: AdapterCarPlateItemBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Gravity 5 is Gravity.RIGHT and 3 is Gravity.LEFT. This is set once per holder, not on
        // each bind.
        binding.carPlateNumberText.gravity = if (LocaleManager.isDefaultRtl()) 5 else 3
    }
    fun bind(carPlateItem: CustomerCarPlate) {
        // The text is only set when all three letters and the digits are non-empty; otherwise it
        // is cleared.
        if (!carPlateItem.charOne.isNullOrEmpty() && !carPlateItem.charTwo.isNullOrEmpty() && !carPlateItem.charThree.isNullOrEmpty() && !carPlateItem.digits.isNullOrEmpty()){
            val carPlateNumberText = StringBuilder()
            // Arabic plate letters are shown in reverse order
            if (LocaleManager.isRtlCharacter(carPlateItem.charOne!![0])){
                // Only the first letter's script picks the order, and the digits always come
                // first.
                carPlateNumberText.append(carPlateItem.digits).append(StringTable.decode(27167)).
                append(carPlateItem.charThree).append(StringTable.decode(27168)).
                append(carPlateItem.charTwo).append(StringTable.decode(27168)).
                append(carPlateItem.charOne)
            }else{
                carPlateNumberText.append(carPlateItem.digits).append(StringTable.decode(27167)).
                append(carPlateItem.charOne).append(StringTable.decode(27168)).
                append(carPlateItem.charTwo).append(StringTable.decode(27168)).
                append(carPlateItem.charThree)
            }
            binding.carPlateNumberText.text = carPlateNumberText.toString()
        } else {
            binding.carPlateNumberText.text = ""
        }
        // The listener is set on every bind, even when the text was cleared. Returning true
        // consumes the long press.
        itemView.setOnLongClickListener {
            adapter.onPlateClick(carPlateItem)
            true
        }
    }


}
