/*
 * Shows local contacts in a RecyclerView with sticky first-letter headers, a section index and a
 * text filter. originalContacts is a fixed snapshot of the constructor list. Filtering always
 * starts from that snapshot and swaps the mutable contacts list that every other method reads.
 * Because of this, headers, sections and row count always follow the current filtered list.
 * getSections must run before getPositionForSection, because only getSections fills
 * sectionPositions.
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
import java.util.ArrayList
import java.util.Locale
import sa.com.brasafen.data.model.LocalContact

class ContactListAdapter(
    internal var contacts: List<LocalContact>?,
    private val hiddenContacts: MutableList<LocalContact>,
    private var listener: SelectionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, SectionIndexer,
    Filterable {
    /**
     * The constructor list must be non-null here. Clearing the query later restores exactly this
     * copy.
     */
    internal val originalContacts: List<LocalContact> = ArrayList<LocalContact>(contacts!!)
    private var sectionPositions: MutableList<Int>? = null

    fun getHiddenContacts(): MutableList<LocalContact> {
        return hiddenContacts
    }

    fun hideContact(contact: LocalContact) {
        // The row is redrawn only if the contact, matched by equals, is in the current filtered
        // list.
        hiddenContacts.remove(contact)
        val index: Int = contacts!!.indexOf(contact)
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    /**
     * The query is expected already lowercased. A contact matches if its lowercased display name
     * contains the query, or else if its first phone value does. With query "055", a nameless
     * contact whose first phone is "0551234" is kept. The contains check adds equal contacts only
     * once.
     */
    internal fun filterContacts(query: String): List<LocalContact> {
        val filteredList = java.util.ArrayList<LocalContact>()
        for (contact in originalContacts) {
            if (!TextUtils.isEmpty(contact.displayName) && contact.displayName!!.lowercase(Locale.getDefault())
                    .contains(query) && !filteredList.contains(contact)
            ) {
                filteredList.add(contact)
            } else if (!CollectionUtils.isEmpty(contact.localContactPhones) && contact.localContactPhones!![0].value!!
                    .contains(query) && !filteredList.contains(contact)
            ) filteredList.add(contact)
        }
        return filteredList
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ContactViewHolder9 {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view: View = inflater.inflate(R.layout.item_contact, viewGroup, false)
        return ContactViewHolder9(this, view, listener)
    }

    fun bindContact(contactViewHolder: ContactViewHolder9, i: Int) {
        contactViewHolder.bind(contacts!!.get(i))
    }

    override fun getFilter(): Filter? {
        return object : Filter() {
            protected override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                // An empty query shows the full snapshot again.
                if (TextUtils.isEmpty(charSequence)) {
                    filterResults.values = originalContacts
                } else {
                    val lowerCaseQuery = charSequence.toString().lowercase()
                    val filteredList = filterContacts(lowerCaseQuery)
                    filterResults.values = filteredList
                }
                return filterResults
            }

            protected override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                val filteredResults = filterResults.values

                // The whole list is replaced, so every row is redrawn.
                contacts = filteredResults as List<LocalContact>?
                notifyDataSetChanged()
            }
        }
    }

    override fun getHeaderId(i: Int): Long {
        // Adjacent rows with the same id share one sticky header. The id is the hash of the
        // uppercased first letter. For a one-character string this is the character code, so "bob"
        // and "Bea" both give 66. An index out of range, a null name or an empty name gives
        // '#'.code, which is 35.
        val header: String? = contacts?.getOrNull(i)?.displayName ?: return '#'.code.toLong()
        return if (header!!.isEmpty()) {
            '#'.code.toLong()
        } else header.substring(0, 1).uppercase(Locale.getDefault()).hashCode().toLong()
    }

    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.item_contact_header, viewGroup, false)
        return ItemViewHolder(view)
    }

    override fun onBindHeaderViewHolder(recyclerView: RecyclerView.ViewHolder, i: Int) {
        val headerView: LinearLayout? = recyclerView.itemView as LinearLayout?
        val textView: TextView = headerView!!.findViewById(R.id.header_title)
        val displayName: String? = contacts!!.get(i).displayName
        // A contact with an empty name gets the StringTable.get(69507) text as its header.
        if (TextUtils.isEmpty(displayName)) textView.text = StringTable.get(69507) else textView.text =
            displayName!!.substring(0, 1).uppercase(Locale.getDefault())
    }

    override fun getItemCount(): Int {
        return contacts!!.size
    }

    override fun getPositionForSection(i: Int): Int {
        // This throws if getSections has not yet been called.
        return sectionPositions!!.get(i)
    }

    override fun getSectionForPosition(i: Int): Int {
        // Every position reports section 0.
        return 0
    }

    /**
     * Walks the current list and records the first index of each new uppercased initial. For names
     * Adam, Anna, Ben the sections are A and B, with positions 0 and 2. Empty names use the first
     * character of StringTable.get(69502). Rebuilding sectionPositions on each call keeps it in
     * step with the last filter.
     */
    override fun getSections(): Array<out Any> {
        val sectionsList = java.util.ArrayList<String>(26)
        sectionPositions = java.util.ArrayList(26)
        for (i in 0..<contacts!!.size) {
            val emptySectionName: String? = contacts!!.get(i).displayName
            val sectionName: String = (if (TextUtils.isEmpty(emptySectionName)) StringTable.get(69502) else emptySectionName!!)
                .get(0).toString().uppercase(Locale.getDefault())
            if (!sectionsList.contains(sectionName)) {
                sectionsList.add(sectionName)
                sectionPositions?.add(i)
            }
        }
        return sectionsList.toTypedArray()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        bindContact(viewHolder as ContactViewHolder9, i)
    }
}
