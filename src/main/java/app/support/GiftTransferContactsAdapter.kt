/*
 * Shows local contacts in a RecyclerView with sticky first-letter headers, a section index for
 * fast scrolling and a text filter. visibleContacts drives every position-based method.
 * allContacts keeps the starting list that filterContacts searches, and contactsSnapshot is a
 * separate copy that removeContact shrinks. getSections has to run before getPositionForSection,
 * since only getSections fills sectionPositions.
 */
package app.support

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.util.Locale
import sa.com.brasafen.R
import sa.com.brasafen.data.model.LocalContact

/**
 * Adapter class for the local contact selection.
 */
class GiftTransferContactsAdapter(
        internal var visibleContacts: List<LocalContact>?,
        list: List<LocalContact>,
        private val listener: ContactRemoveListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, SectionIndexer, Filterable {
    /**
     * Private copy of the second constructor list; removals here leave the caller's list and the
     * visible rows unchanged.
     */
    val contactsSnapshot: MutableList<LocalContact> = ArrayList(list)
    /**
     * Unfiltered copy of the starting visible contacts, and the source that filterContacts
     * searches.
     */
    internal val allContacts: MutableList<LocalContact> = ArrayList(visibleContacts)
    /**
     * First position of each section, in section order; null until getSections runs.
     */
    private var sectionPositions: MutableList<Int>? = null

    override fun getHeaderId(position: Int): Long {
        val name = visibleContacts?.getOrNull(position)?.displayName
        return if (name == null || name.isEmpty()) {
            35L // that is just '#' character as default
        } else {
            // Contacts whose names start with the same letter in either case share one header:
            // "anna" and "Adam" both give "A".hashCode(), which is 65.
            name.substring(0, 1).uppercase(Locale.getDefault()).hashCode().toLong()
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.sticky_contact_header, parent, false)
        view.setBackgroundColor(ColorResolver.getColor(view.context, ColorRes.headerBackground))
        return ListItemHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as LinearLayout
        val header = view.findViewById<TextView>(R.id.header_title)

        val name = visibleContacts?.getOrNull(position)?.displayName

        if (name != null && name.isNotEmpty()) {
            // The title keeps the first character as written, while getHeaderId groups on its
            // uppercase form.
            header.text = name.substring(0, 1)
        } else {
            header.text = StringTable.decode(49776)
        }
    }

    override fun getItemCount(): Int {
        return visibleContacts!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder2 {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_local_contact_item, parent, false)

        return ContactViewHolder2(this, view, listener)
    }

    fun bindContact(holder: ContactViewHolder2, position: Int) {
        holder.bind(visibleContacts!![position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindContact(holder as ContactViewHolder2, position)
    }

    override fun getSections(): Array<String> {
        val sections: MutableList<String> = ArrayList(26)

        sectionPositions = ArrayList(26)

        var i = 0
        val size = visibleContacts!!.size

        while (i < size) {
            var name = visibleContacts!![i].displayName
            if (TextUtils.isEmpty(name)) {
                // An empty or null name is replaced before its first character is taken.
                name = StringTable.decode(49770)
            }
            val section = name[0].toString().uppercase(Locale.getDefault())

            // Sections collect distinct uppercase initials in list order, each with the index of
            // its first contact: for "Ali", "amy" and "Bob" they are A and B at positions 0 and 2.
            if (!sections.contains(section)) {
                sections.add(section)

                sectionPositions!!.add(i)
            }

            i++
        }

        return sections.toTypedArray()
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // Throws if getSections has not run yet or if sectionIndex is outside the sections it
        // returned.
        return sectionPositions!![sectionIndex]
    }

    /**
     * Every position belongs to the first section.
     */
    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    fun removeContact(contact: LocalContact) {
        contactsSnapshot.remove(contact)

        // The contact stays in visibleContacts, so its row is only redrawn, not removed; nothing
        // is notified if the contact is not visible.
        val index = visibleContacts!!.indexOf(contact)

        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    override fun getFilter(): Filter {
        return ListFilter(this)
    }

    internal fun filterContacts(keyword: String): MutableList<LocalContact?> {
        val list: MutableList<LocalContact?> = ArrayList()

        for (contact in allContacts) {
            // Names are lowercased but the keyword is not, so callers must pass it in lowercase
            // for name matches to work.
            if (!TextUtils.isEmpty(contact.displayName) && contact.displayName!!.lowercase(Locale.getDefault()).contains(keyword)) {
                if (!list.contains(contact)) {
                    list.add(contact)
                }
            } else {
                if (!CollectionUtils.isEmpty(contact.localContactPhones)) {
                    // Only the first phone number is searched, and only for contacts whose name
                    // did not match.
                    val phone = contact.localContactPhones[0].value

                    if (phone.contains(keyword)) {
                        if (!list.contains(contact)) {
                            list.add(contact)
                        }
                    }
                }
            }
        }

        return list
    }
}
