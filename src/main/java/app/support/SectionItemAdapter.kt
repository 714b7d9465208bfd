/*
 * Adapter for one collapsible section of inbox messages: collapsed, it shows a single row with the
 * section title; expanded, it shows every message. setExpanded flips the flag and reloads, which
 * changes the item count and view types. getItemViewType picks a layout from sender type and
 * action, onCreateViewHolder inflates it into one of two holder classes, and onBindViewHolder
 * routes each message to a bind helper that toggles header, body, footer or banner views. Detail
 * messages host a nested DateLabelAdapter list.
 */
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
    internal val clickListener: ResultListener
) : RecyclerView.Adapter<InboxMessageViewHolder>() {

    /**
     * Collapsed-row data; only its subtitle is read, and it falls back to a table string when no
     * section title is passed.
     */
    private val placeholder = InboxMessage().apply {
        fromType = FromTypeEnum.External
        subtitle = sectionTitle ?: StringTable.decode(13968)
    }

    private var isExpanded = false
    /**
     * Reassigned on every detail bind, so it holds only the nested adapter of the most recently
     * bound detail row.
     */
    private var childAdapter: DateLabelAdapter? = null

    override fun getItemCount(): Int {
        // Collapsed always reports one row, even for an empty list; for example, five messages
        // give 1 row collapsed and 5 expanded.
        return if (isExpanded) items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // The collapsed row has no backing message, so it must not index items and always uses the
        // iB layout.
        if (items.isEmpty() || !isExpanded) {
            return LayoutIds.iB
        }

        return when (items[position].fromType) {
            // Only agent messages with the OPTIONS action get the am layout; other agent actions,
            // AGENT included, share iB.
            FromTypeEnum.Agent -> when (items[position].action) {
                Action.OPTIONS -> LayoutIds.am
                else -> LayoutIds.iB
            }
            FromTypeEnum.Client -> LayoutIds.cr
            FromTypeEnum.External -> LayoutIds.iB
            else -> LayoutIds.iB
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxMessageViewHolder {
        // iB and am inflate into BoundViewHolder2 and cr into BoundViewHolder; an unknown view
        // type falls back to the iB layout.
        return when (viewType) {
            LayoutIds.iB -> BoundViewHolder2(
                this,
                LayoutInflater.from(parent.context).inflate(LayoutIds.iB, parent, false),
                clickListener
            )
            LayoutIds.cr -> BoundViewHolder(
                this,
                LayoutInflater.from(parent.context).inflate(LayoutIds.cr, parent, false),
                clickListener
            )
            LayoutIds.am -> BoundViewHolder2(
                this,
                LayoutInflater.from(parent.context).inflate(LayoutIds.am, parent, false),
                clickListener
            )
            else -> BoundViewHolder2(
                this,
                LayoutInflater.from(parent.context).inflate(LayoutIds.iB, parent, false),
                clickListener
            )
        }
    }

    override fun onBindViewHolder(holder: InboxMessageViewHolder, position: Int) {
        if (!isExpanded) {
            holder.subtitle?.visibility = View.VISIBLE
            holder.icon?.visibility = View.GONE
            holder.subtitle?.text = placeholder.subtitle
            return
        }

        holder.subtitle?.visibility = View.VISIBLE

        val item = items[position]
        holder.button?.visibility = View.GONE

        // Agent messages with an action other than OPTIONS or AGENT, and unknown sender types, get
        // no bind call, so apart from the subtitle and button set above their views keep the state
        // left by the holder's previous use.
        when (item.fromType) {
            FromTypeEnum.Agent -> when (item.action) {
                Action.OPTIONS -> holder.bindDetailItem(item)
                Action.AGENT -> holder.bindHeader(item)
                else -> {}
            }
            FromTypeEnum.Client -> holder.bindBannerItem(item)
            FromTypeEnum.External -> run { holder.bindImageItem(item) }
            else -> {}
        }
    }

    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        // A full refresh is needed because the row count jumps between one and items.size.
        notifyDataSetChanged()
    }

    private fun InboxMessageViewHolder.hideContainer() {
        container?.visibility = View.GONE
    }

    private fun InboxMessageViewHolder.showBody() {
        container?.visibility = View.VISIBLE
    }

    private fun InboxMessageViewHolder.hideHeader() {
        icon?.visibility = View.GONE
        date?.visibility = View.GONE
        subtitle?.visibility = View.GONE
    }

    private fun InboxMessageViewHolder.showHeaderViews() {
        icon?.visibility = View.VISIBLE
        date?.visibility = View.VISIBLE
        subtitle?.visibility = View.VISIBLE
    }

    private fun InboxMessageViewHolder.hideFooter() {
        recyclerView?.visibility = View.GONE
        status?.visibility = View.GONE
    }

    private fun InboxMessageViewHolder.showList() {
        recyclerView?.visibility = View.VISIBLE
        status?.visibility = View.VISIBLE
    }

    // Shows the formatted date, or the current date when none is given or it formats to empty text
    private fun InboxMessageViewHolder.bindDate(date: Date?, into: StcTextView?) {
        val locale = Locale.US
        val keyFormat = SimpleDateFormat(StringTable.decode(13973), locale)
        val displayFormat = SimpleDateFormat(StringTable.decode(13974), locale)
        val fallback = displayFormat.format(Date())

        if (date == null) {
            into?.setText(fallback)
        } else {
            val formatted = displayFormat.format(date)
            into?.setText(if (formatted.isNullOrEmpty()) fallback else formatted)
        }
    }

    private fun InboxMessageViewHolder.bindHeader(item: InboxMessage) {
        // An empty subtitle hides the icon, date and text together.
        if (item.subtitle.isNullOrEmpty()) {
            hideHeader()
            return
        }

        showHeaderViews()

        icon?.setImageResource(DrawableRes.de)
        bindDate(item.timestamp, date)
        subtitle?.text = item.subtitle
    }

    private fun InboxMessageViewHolder.bindDetailItem(item: InboxMessage) {
        // An empty subtitle hides the body and footer, but the footer is shown again below when
        // the message has child items.
        if (item.subtitle.isNullOrEmpty()) {
            hideContainer()
            hideFooter()
        } else {
            showBody()
            icon?.setImageResource(DrawableRes.eO)
            bindDate(item.timestamp, date)
            // Each occurrence of a table string in the subtitle becomes the platform line
            // separator before display.
            comment?.text = item.subtitle?.replace(StringTable.decode(13970), System.lineSeparator())
        }

        if (item.items.isNullOrEmpty()) {
            hideFooter()
        } else {
            showList()

            // A new nested adapter is built on each bind, starting empty; the message's children
            // are appended after it is attached to the list.
            childAdapter = DateLabelAdapter(arrayListOf(), item.pinned, AdapterSelectionCallback(item, this@SectionItemAdapter))
            recyclerView?.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            recyclerView?.adapter = childAdapter
            childAdapter?.items?.addAll(item.items)
            // items is non-empty here, so the last index is at least zero; for example, three
            // children scroll to index 2.
            recyclerView?.smoothScrollToPosition(item.items!!.size - 1)

            // Pinned messages keep the status visible with their source id or a table fallback;
            // read ones hide it at once; unread ones are marked read here, so the fade-out plays
            // only on the first bind.
            if (item.pinned) {
                status?.visibility = View.VISIBLE
                status?.text = item.sourceId ?: StringTable.decode(13971)
            }
            else if (item.read) {
                status?.visibility = View.INVISIBLE
            } else {
                item.read = true
                // Fades the status upward over 400 ms, then leaves it invisible while keeping its
                // layout space.
                YoYo.with(Techniques.FadeOutUp)
                    .onEnd {
                        status?.visibility = View.INVISIBLE
                    }
                    .duration(400L)
                    .playOn(status)
            }
        }
    }

    private fun InboxMessageViewHolder.hideBanner() {
        title?.visibility = View.GONE
        date?.visibility = View.GONE
    }

    private fun InboxMessageViewHolder.showBanner() {
        title?.visibility = View.VISIBLE
        date?.visibility = View.VISIBLE
    }

    private fun InboxMessageViewHolder.bindBannerItem(item: InboxMessage) {
        // Non-archived client messages hide the title and date and show nothing else from the
        // message.
        if (!item.archived) {
            hideBanner()
            return
        }

        showBanner()

        bindDate(item.timestamp, date)
        title?.text = item.subtitle
    }

    private fun InboxMessageViewHolder.bindImageItem(item: InboxMessage) {
        // Same as bindHeader but with the eO icon; an empty subtitle hides the icon, date and
        // subtitle together.
        if (item.subtitle.isNullOrEmpty()) {
            hideHeader()
        } else {
            showHeaderViews()
            icon?.setImageResource(DrawableRes.eO)
            subtitle?.text = item.subtitle
            bindDate(item.timestamp, date)
        }
    }
}
