package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import sa.com.brasafen.ui.support.Action
import sa.com.brasafen.ui.support.FromTypeEnum
import sa.com.brasafen.ui.view.StcTextView

class SectionItemAdapter(
    private val items: List<InboxMessage>,
    sectionTitle: String?,
    private val clickListener: ResultListener
) : RecyclerView.Adapter<ItemViewHolder3>() {

    /**
     * Text for the single collapsed row; a null sectionTitle falls back to a built-in string.
     */
    private val placeholder = InboxMessage().apply {
        fromType = FromTypeEnum.Agent
        subtitle = sectionTitle ?: StringTable.decode(13968)
    }

    private var isExpanded = false
    private var childAdapter: DateLabelAdapter? = null

    override fun getItemCount(): Int {
        // Collapsed shows exactly one row even when items is empty; an expanded empty list shows
        // none.
        return if (isExpanded) items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // The collapsed check comes first so items[position] is never read for the placeholder
        // row.
        if (items.isEmpty() || !isExpanded) {
            return LayoutIds.iB
        }

        // These view types must match the cases in onCreateViewHolder. Merchant ShowTitle items
        // get the iB layout but are bound by bindHeader.
        return when (items[position].fromType) {
            FromTypeEnum.Merchant -> when (items[position].action) {
                Action.ShowDetail -> LayoutIds.am
                else -> LayoutIds.iB
            }
            FromTypeEnum.Secondary -> LayoutIds.cr
            FromTypeEnum.Agent -> LayoutIds.iB
            else -> LayoutIds.iB
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder3 {
        return when (viewType) {
            LayoutIds.iB -> FillerView(
                this,
                LayoutInflater.from(parent.context).inflate(LayoutIds.iB, parent, false),
                clickListener
            )
            LayoutIds.cr -> DocumentView(
                this,
                LayoutInflater.from(parent.context).inflate(LayoutIds.cr, parent, false),
                clickListener
            )
            // The am layout is still held by a FillerView. Unknown view types fall back to iB.
            LayoutIds.am -> FillerView(
                this,
                LayoutInflater.from(parent.context).inflate(LayoutIds.am, parent, false),
                clickListener
            )
            else -> FillerView(
                this,
                LayoutInflater.from(parent.context).inflate(LayoutIds.iB, parent, false),
                clickListener
            )
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder3, position: Int) {
        // Returns before touching items, so position 0 is safe on an empty list.
        if (!isExpanded) {
            holder.secondary?.visibility = View.GONE
            holder.avatar?.visibility = View.GONE
            holder.secondary?.text = placeholder.subtitle
            return
        }

        holder.secondary?.visibility = View.VISIBLE

        val item = items[position]
        // Reset on every bind because recycled holders may still show it.
        holder.extraView?.visibility = View.GONE

        when (item.fromType) {
            FromTypeEnum.Merchant -> when (item.action) {
                Action.ShowDetail -> holder.bindDetailItem(item)
                Action.ShowTitle -> holder.bindHeader(item)
                else -> {}
            }
            FromTypeEnum.Secondary -> holder.bindBannerItem(item)
            FromTypeEnum.Agent -> run { holder.bindImageItem(item) }
            else -> {}
        }
    }

    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        // Both the row count and the view types change, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    private fun ItemViewHolder3.hideContainer() {
        container?.visibility = View.GONE
    }

    private fun ItemViewHolder3.showBody() {
        container?.visibility = View.VISIBLE
    }

    private fun ItemViewHolder3.hideHeader() {
        avatar?.visibility = View.GONE
        header?.visibility = View.GONE
        secondary?.visibility = View.GONE
    }

    private fun ItemViewHolder3.showHeaderViews() {
        avatar?.visibility = View.VISIBLE
        header?.visibility = View.VISIBLE
        secondary?.visibility = View.VISIBLE
    }

    private fun ItemViewHolder3.hideFooter() {
        participants?.visibility = View.GONE
        hidden?.visibility = View.GONE
    }

    private fun ItemViewHolder3.showList() {
        participants?.visibility = View.VISIBLE
        hidden?.visibility = View.VISIBLE
    }

    // Shows the formatted date, or the current date when none is given or it formats to empty text
    private fun ItemViewHolder3.bindDate(date: Date?, into: StcTextView?) {
        val locale = Locale.US
        val keyFormat = SimpleDateFormat(StringTable.decode(13973), locale)
        val displayFormat = SimpleDateFormat(StringTable.decode(13974), locale)
        // The fallback is today's date. Locale.US keeps the output independent of the device
        // locale.
        val fallback = displayFormat.format(Date())

        if (date == null) {
            into?.setText(fallback)
        } else {
            val formatted = displayFormat.format(date)
            into?.setText(if (formatted.isNullOrEmpty()) fallback else formatted)
        }
    }

    private fun ItemViewHolder3.bindHeader(item: InboxMessage) {
        // An empty subtitle hides the avatar, date and text together.
        if (item.subtitle.isNullOrEmpty()) {
            hideHeader()
            return
        }

        showHeaderViews()

        avatar?.setImageResource(DrawableRes.de)
        bindDate(item.timestamp, header)
        secondary?.text = item.subtitle
    }

    private fun ItemViewHolder3.bindDetailItem(item: InboxMessage) {
        if (item.subtitle.isNullOrEmpty()) {
            hideContainer()
            hideFooter()
        } else {
            showBody()
            image?.setImageResource(DrawableRes.eO)
            bindDate(item.timestamp, description)
            detail?.text = item.subtitle?.replace(StringTable.decode(13970), System.lineSeparator())
        }

        // The footer depends only on item.items, so a detail row can have a footer and no body.
        if (item.items.isNullOrEmpty()) {
            hideFooter()
        } else {
            showList()

            // A fresh child adapter is built on each bind. The field keeps only the last one.
            childAdapter = DateLabelAdapter(arrayListOf(), item.pinned, AdapterSelectionCallback(item, this@SectionItemAdapter))
            participants?.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            participants?.adapter = childAdapter
            childAdapter?.items = item.items!!
            // items is non-empty here, so the last index is at least 0.
            participants?.smoothScrollToPosition(item.items!!.size - 1)

            // Pinned rows show the source label. Read rows keep the label's space while invisible.
            if (item.pinned) {
                hidden?.visibility = View.VISIBLE
                hidden?.text = item.sourceId ?: StringTable.decode(13971)
            }
            else if (item.read) {
                hidden?.visibility = View.INVISIBLE
            } else {
                // Marking the item read first makes the 400 ms fade play only once per message.
                item.read = true
                YoYo.with(Techniques.FadeOutUp, hidden)
                    .onEnd {
                        hidden?.visibility = View.INVISIBLE
                    }
                    .duration(400L)
                    .play()
            }
        }
    }

    private fun ItemViewHolder3.hideBanner() {
        bannerText?.visibility = View.GONE
        bannerDate?.visibility = View.GONE
    }

    private fun ItemViewHolder3.showBanner() {
        bannerText?.visibility = View.VISIBLE
        bannerDate?.visibility = View.VISIBLE
    }

    private fun ItemViewHolder3.bindBannerItem(item: InboxMessage) {
        // Banner content is shown only for archived items.
        if (!item.archived) {
            hideBanner()
            return
        }

        showBanner()

        bindDate(item.timestamp, bannerDate)
        bannerText?.text = item.subtitle
    }

    private fun ItemViewHolder3.bindImageItem(item: InboxMessage) {
        if (item.subtitle.isNullOrEmpty()) {
            hideHeader()
        } else {
            showHeaderViews()
            avatar?.setImageResource(DrawableRes.eO)
            secondary?.text = item.subtitle
            bindDate(item.timestamp, header)
        }
    }
}
