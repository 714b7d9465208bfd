/*
 * Binds one account holder to a row that shows either the holder's avatar and shortened name or,
 * on the last row, a counter of the holders that did not fit. The adapter supplies both the full
 * holder list and the row count, and bind compares the two to pick the case. Names and avatar URLs
 * that the holder lacks are looked up through ContactsRepository.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CustomerAccountHolder
import java.util.Locale
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.AdapterWalletAccountHolderItemBinding

class AccountHolderViewHolder(
    private val adapter: WalletAccountHolderAdapter,
    private val binding: AdapterWalletAccountHolderItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The oval green background is built once per view holder, so rebinding a recycled row does
     * not rebuild it.
     */
    init {
        binding.plusText.background = ShapeDrawableBuilder(itemView.context)
            .shape(GradientDrawable.OVAL)
            .solidColorRes(R.color.seaweed_green)
            .build()
    }

    fun bind(holder: CustomerAccountHolder) {
        // The last row becomes a counter when there are more holders than adapter.itemCount. The
        // counter is size − count + 1, because this row takes one holder's place: 7 holders with
        // count 5 show 3.
        if (position == adapter.itemCount - 1 && adapter.accountHolders.size > adapter.itemCount) {
            binding.plusText.text = String.format(
                Locale.getDefault(),
                aHf.a(21999),
                adapter.accountHolders.size - adapter.itemCount + 1
            )
            binding.plusText.visibility = View.VISIBLE
            binding.profileImage.visibility = View.GONE
            binding.nameText.visibility = View.GONE
        } else {
            // A missing name falls back to the same aHf.a(22001) value that is later used as the
            // URL and initial fallback.
            val name = holder.name ?: aHf.a(22001)
            // The URL is resolved in order: the holder's own imageUrl, then the contacts avatar
            // for the name, then the aHf.a(22001) value.
            var url = holder.imageUrl
            if (TextUtils.isEmpty(url)) {
                url = ContactsRepository.resolve(itemView.context).getAvatarUrl(name)
            }
            if (TextUtils.isEmpty(url)) {
                url = aHf.a(22001)
            }
            var initial = ContactsRepository.resolve(itemView.context).getDisplayName(name)
            if (initial != null) {
                val parts =
                    initial.trim().split(aHf.a(22003)).size
                // When the trimmed display name splits into more than one part, the text from the
                // last space onward is dropped, so "A B C" becomes "A B".
                if (parts > 1) {
                    initial = initial.substring(0, initial.lastIndexOf(' '))
                }
            } else {
                initial = aHf.a(22001)
            }
            // An empty result falls back to the raw holder name.
            if (initial.isEmpty()) {
                initial = name
            }
            if (url != null) {
                binding.profileImage.loadImage(url, ImageShapes.CIRCLE)
            } else {
                binding.profileImage.loadImage(
                    R.drawable.sar,
                    ImageShapes.CIRCLE
                )
            }
            // Each view's visibility is set again here because a recycled row may still show the
            // counter state.
            binding.plusText.visibility = View.GONE
            binding.profileImage.visibility = View.VISIBLE
            binding.nameText.text = initial
            binding.nameText.visibility = View.VISIBLE
        }
    }
}
