/*
 * RecyclerView adapter that shows LocalContact rows under sticky headers and gives a fast scroller
 * its sections, both keyed by the uppercased first character of the display name. getHeaderId and
 * onBindHeaderViewHolder each derive that character for one position. getSections rebuilds
 * sectionStarts, which getPositionForSection then reads, so section lookups return 0 until
 * getSections has run. Rows are ContactViewHolder3 instances created with this adapter and filled
 * through bindContact.
 */
package app.support

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.util.Locale
import sa.com.brasafen.data.model.LocalContact

class ContactsAdapter3(private var contacts: List<LocalContact>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>,
    SectionIndexer {
    // this is for fast scroller section
    private var sectionStarts: MutableList<Int>? = null

    /**
     * Hides the divider only on the row at the last adapter position; with 5 contacts, the row at
     * position 4 has none.
     */
    fun bindContact(holder: ContactViewHolder3, position: Int) {
        holder.bind(contacts[position])

        holder.getDivider().isVisible = contacts.size - 1 != holder.absoluteAdapterPosition
    }

    override fun getHeaderId(position: Int): Long {
        val displayName = contacts.getOrNull(position)?.displayName
        // contacts without a name share one fixed header id
        val headerId = if (displayName.isNullOrEmpty()) {
            35
        } else {
            // Equal first characters hash alike, so "anna" and "Adam" both give "A".hashCode() =
            // 65 and sit under one header.
            displayName.substring(0, 1).uppercase(Locale.getDefault()).hashCode()
        }


        return headerId.toLong()
    }

    override fun getItemCount() = contacts.size

    /**
     * Returns the start position that getSections stored for this section index. An index past the
     * built list throws from the list lookup.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        sectionStarts?.let {
            return it[sectionIndex]
        }
        return 0
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    /**
     * Rebuilds sectionStarts on every call, adding a section the first time its character appears.
     * For Anna, Adam, Bob this gives sections [A, B] and starts [0, 2]. A character seen again
     * later in the list is not added a second time.
     */
    override fun getSections(): Array<out Any> {
        val sections = ArrayList<String>(26)
        sectionStarts = ArrayList(26)

        val size = contacts.size
        for (i in 0 until size) {
            var name = contacts[i].displayName
            // An empty name is replaced by a fixed StringTable text before its first character is
            // read.
            if (TextUtils.isEmpty(name)) {
                name = StringTable.decode(19095)
            }
            val section = name[0].toString().uppercase(Locale.getDefault())
            if (!sections.contains(section)) {
                sections.add(section)
                sectionStarts?.add(i)
            }
        }
        return sections.toTypedArray()
    }

    /**
     * Shows the uppercased first character, or a fixed StringTable text when the name is null or
     * empty.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val headerTextView = (holder.itemView as LinearLayout)
            .findViewById<TextView>(ViewIds.gJ)
        val headerText = if (contacts.getOrNull(position)?.displayName.isNullOrEmpty()) {
            StringTable.decode(19103)
        } else {
            contacts.getOrNull(position)?.displayName?.substring(0, 1)?.uppercase(Locale.getDefault())
        }


        headerTextView.text = headerText
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindContact(holder as ContactViewHolder3, position)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.mO, parent, false)
        )
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder3 {
        return ContactViewHolder3(
            this,
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.du, parent, false)
        )
    }
}
