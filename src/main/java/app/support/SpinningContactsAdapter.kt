/*
 * Lists contacts in a RecyclerView with sticky first-letter headers, a section index and text
 * filtering. The rows shown come from displayedContacts, while searchContacts always works on
 * originalContacts, a copy taken at construction; getFilter hands this adapter to ListFilter3.
 * selectedContacts is shared with every ContactViewHolder7, and removeContact drops a contact from
 * it and redraws that row.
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

class SpinningContactsAdapter(
    internal var displayedContacts: MutableList<LocalContact>?,
    internal val selectedContacts: MutableList<LocalContact>,
    private var listener: ContactRemoveListener
) : RecyclerView.Adapter<ContactViewHolder7>(),
    StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>,
    SectionIndexer, Filterable {

    internal val originalContacts: MutableList<LocalContact> = ArrayList(displayedContacts)
    /**
     * Start position of each section, in the order getSections returns them; null until
     * getSections first runs.
     */
    private var sectionPositions: MutableList<Int>? = null

    fun bindContactViewHolder(holder: ContactViewHolder7, position: Int) {
        val contact = displayedContacts?.get(position)

        // A contact is bound only when displayedContacts is non-null.
        if (contact != null)
            holder.bind(contact)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder7 {
        val inflater = LayoutInflater.from(parent.context)
        val item = inflater.inflate(R.layout.contacts_list_item, parent, false)

        return ContactViewHolder7(this, item, listener)
    }

    override fun onBindViewHolder(holder: ContactViewHolder7, position: Int) = bindContactViewHolder(holder, position)

    override fun getItemCount(): Int = displayedContacts?.size ?: 0

    override fun getFilter(): Filter = ListFilter3(this)

    internal fun searchContacts(filter: String): List<LocalContact> {
        val contacts: MutableList<LocalContact> = ArrayList()
        for (localContact: LocalContact in originalContacts) {
            // A name match wins; the first phone number is checked only when the name is empty or
            // lacks the filter. The filter is compared as given against a lowercased name, so it
            // should already be lowercase. Example: filter 05 and a contact named Sam whose first
            // phone is 0551 fails on the name but is added through the phone.
            if (!TextUtils.isEmpty(localContact.displayName)
                && localContact.displayName!!.lowercase(Locale.getDefault()).contains(filter)
            ) {
                // The contains checks keep a contact that appears twice in originalContacts from
                // being returned twice.
                if (!contacts.contains(localContact)) {
                    contacts.add(localContact)
                }
            } else if (!CollectionUtils.isEmpty(localContact.localContactPhones)) {
                val phone = localContact.localContactPhones[0].getValue()
                if (phone.contains(filter)) {
                    if (!contacts.contains(localContact)) {
                        contacts.add(localContact)
                    }
                }
            }
        }
        return contacts
    }

    fun getSelectedContacts(): List<LocalContact> = selectedContacts

    override fun getHeaderId(position: Int): Long {
        val contact = displayedContacts?.get(position)
        val name = contact?.displayName

        // Contacts with no name share the fixed id 35; others use the hash of their uppercased
        // first letter, so adam and Anna both get the hash of A, 65, and fall under one header.
        if (TextUtils.isEmpty(name))
            return 35
        else {
            return name?.substring(0, 1)?.uppercase(Locale.getDefault())?.hashCode()?.toLong() ?: 0L
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val item: View =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_header_view, parent, false)

        return ListItemHolder(item)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header text follows the same first-letter rule as getHeaderId, with a StringTable
        // entry for unnamed contacts; the header layout's root must be a LinearLayout for this
        // cast.
        val headerTextView = (holder.itemView as LinearLayout).findViewById<TextView>(R.id.section_header_text)
        val contact = displayedContacts?.get(position)
        val name = contact?.displayName
        if (TextUtils.isEmpty(name))
            headerTextView.text = StringTable.get(75730)
        else {
            headerTextView.text = name?.substring(0, 1)?.uppercase(Locale.getDefault())
        }
    }

    /**
     * Reads positions recorded by the last getSections call; before that call it returns 0, and a
     * section past the recorded ones throws.
     */
    override fun getPositionForSection(section: Int): Int = sectionPositions?.get(section) ?: 0

    /**
     * Every position maps to section 0.
     */
    override fun getSectionForPosition(section: Int): Int = 0

    override fun getSections(): Array<out Any> {
        val sections: MutableList<String> = ArrayList(26)
        // sectionPositions is rebuilt on each call so it stays in step with the sections returned.
        sectionPositions = ArrayList(26)

        var i = 0
        val size = displayedContacts?.size ?: 0

        while (i < size) {
            val contact = displayedContacts?.get(i)
            var name = contact?.displayName
            if (TextUtils.isEmpty(name))
                name = StringTable.get(75725)

            val section = name?.firstOrNull().toString().uppercase(Locale.getDefault())

            // Only the first contact of each new letter adds a section, so for names adam, Anna,
            // Bob the result is A and B with positions 0 and 2. Sections appear in list order, not
            // sorted.
            if (!sections.contains(section)) {
                sections.add(section)
                sectionPositions?.add(i)
            }
            i++
        }

        return sections.toTypedArray()
    }

    fun removeContact(contact: LocalContact) {
        selectedContacts.remove(contact)
        val position = displayedContacts?.indexOf(contact)
        // The row is refreshed only when the contact is currently displayed.
        if (position != -1 && position != null)
            notifyItemChanged(position)
    }

}
