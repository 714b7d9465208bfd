/*
 * Lists local contacts under sticky first-letter headers, with section indexing for fast scrolling
 * and text filtering. It keeps three lists. displayedContacts, a var, is what gets bound and
 * counted. allContacts is a mutable copy exposed through contacts. originalContacts is a snapshot
 * of the first displayed list, and filterContacts searches it. ContactFilter receives this adapter
 * to do its work. getSections must run before getPositionForSection, because it rebuilds the
 * positions that call reads.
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
import sa.com.brasafen.data.model.LocalContact

class LocalContactsAdapter(
    internal var displayedContacts: List<LocalContact>,
    allContacts: List<LocalContact>,
    private val actionListener: SelectionListener
) : RecyclerView.Adapter<ContactViewHolder8>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, SectionIndexer, Filterable {

    /**
     * Filled from the constructor argument in the init block below, so removals here don't change
     * the caller's list.
     */
    internal val allContacts: MutableList<LocalContact> = ArrayList()


    /**
     * Holds the adapter position of the first contact in each section, index-aligned with the last
     * array getSections returned.
     */
    private var sectionPositions: MutableList<Int?> = ArrayList()

    init {
        this.allContacts.addAll(allContacts)
    }
    /**
     * Assigned in the second init block, after the initializers above, from the constructor's
     * displayedContacts. Later changes to displayedContacts don't reach it.
     */
    internal val originalContacts: MutableList<LocalContact>


    /**
     * A name match compares the default-locale lowercased name against the query as given. A phone
     * match checks only the first stored number. After a name match, continue skips the phone
     * check, and the contains checks keep each contact at most once. Example: query "05" picks a
     * contact whose first number is "0501234567" even when its name doesn't match. An empty query
     * matches every contact with a name or a phone, since contains("") is true.
     */
    internal fun filterContacts(query: String): List<LocalContact> {
        val filtered: MutableList<LocalContact> = ArrayList()

        for (contact in originalContacts) {
            // Check display name
            if (!TextUtils.isEmpty(contact.getDisplayName()) &&
                contact.getDisplayName()!!
                    .lowercase(Locale.getDefault()).contains(query) &&
                !filtered.contains(contact)
            ) {
                filtered.add(contact)
                continue
            }

            // Check phone numbers
            if (!CollectionUtils.isEmpty(contact.getLocalContactPhones())) {
                val phone: String = contact.getLocalContactPhones().get(0).getValue()
                if (phone.contains(query) && !filtered.contains(contact)) {
                    filtered.add(contact)
                }
            }
        }

        return filtered
    }

    init {
        this.originalContacts = ArrayList<LocalContact>(displayedContacts)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder8 {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(Layouts.item_local_contacts, parent, false)
        return ContactViewHolder8(this, view, actionListener)
    }

    override fun onBindViewHolder(holder: ContactViewHolder8, position: Int) {
        holder.bind(displayedContacts.get(position))
    }

    /**
     * Removes the contact from allContacts only. displayedContacts keeps it, so the row at that
     * position stays and is just rebound.
     */
    fun removeContact(contact: LocalContact) {
        allContacts.remove(contact)
        val position = displayedContacts.indexOf(contact)
        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    /**
     * Walks displayedContacts in order and records the first index at which each uppercased first
     * letter appears. Example: "alice", "Adam", "bob" give sections ["A", "B"] and positions [0,
     * 2]. A contact with an empty name takes the first letter of the decoded fallback string.
     */
    override fun getSections(): Array<String> {
        val sections: MutableList<String> = ArrayList(26)
        sectionPositions = ArrayList(26)

        for (i in 0 until displayedContacts.size) {
            val name: String =
                (if (TextUtils.isEmpty(displayedContacts.get(i).getDisplayName())) EncodedStrings.decode(53275) else displayedContacts.get(
                    i
                )
                    .getDisplayName())!!
            val section: String = name.substring(0, 1).uppercase(Locale.getDefault())
            if (!sections.contains(section)) {
                sections.add(section)
                sectionPositions.add(i)
            }
        }
        return sections.toTypedArray<String>()
    }

    /**
     * Reads positions from the last getSections call, so an index outside that list throws.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        return sectionPositions.get(sectionIndex)!!
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    /**
     * A one-character string's hashCode equals its char code, so "A" gives 65. A null or empty
     * name, or a position outside the list, gives '#'.code, which is 35. That is the same id as a
     * name starting with '#', so those contacts share a header.
     */
    override fun getHeaderId(position: Int): Long {
        val contact: LocalContact? = displayedContacts.getOrNull(position)

        val name: String? = contact?.getDisplayName()

        return (if (name.isNullOrEmpty()) '#'.code else name.substring(0, 1)
            .uppercase(
                Locale.getDefault()
            ).hashCode())
            .toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(Layouts.item_contact_header, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * The header layout's root must be a LinearLayout, or the cast throws. Empty names show a
     * decoded string here rather than the '#' used for their id.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view: LinearLayout = holder.itemView as LinearLayout
        val textView: TextView = view.findViewById<TextView>(ViewIds.contact_header_text)

        val contact: LocalContact? = displayedContacts.getOrNull(position)

        val name: String? = contact?.getDisplayName()

        textView.setText(
            if (name.isNullOrEmpty()) EncodedStrings.decode(53283) else name.substring(
                0,
                1
            ).uppercase(Locale.getDefault())
        )
    }

    override fun getItemCount(): Int {
        return displayedContacts.size
    }

    /**
     * Returns the live allContacts list, so removals made by removeContact are visible through it.
     */
    val contacts: List<LocalContact>
        get() = allContacts

    /**
     * Each call creates a new ContactFilter bound to this adapter.
     */
    override fun getFilter(): Filter {
        return ContactFilter(this)
    }

}
