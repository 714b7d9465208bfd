/*
 * Backs a searchable RecyclerView contact list with sticky letter headers, where each row shows a
 * photo or colored initials, the name, the first phone, and an invite button or an avatar. The
 * full list stays in allContacts and the shown list in contacts. The filter computes matches from
 * allContacts, and publishResults swaps contacts and refreshes. Headers and section indexes both
 * come from the uppercased first letter of displayName, so consecutive contacts with the same
 * initial group together.
 */
package app.support

import android.graphics.drawable.GradientDrawable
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
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.data.model.LocalContact

class ContactListAdapter3(contacts: List<LocalContact>, private val listener: ContactActionListener,
                          private var stcEnabled: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>,
        SectionIndexer, Filterable {

    var contacts: List<LocalContact>
    val allContacts: List<LocalContact>
    /**
     * Start index in contacts of each section, filled only by getSections and read by
     * getPositionForSection.
     */
    private var sectionPositions: ArrayList<Int>? = null

    init {
        this.contacts = contacts
        // allContacts is a separate copy of the starting list that is never reassigned and is the
        // source every search reads, while contacts is replaced with each filter result.
        this.allContacts = ArrayList(contacts)
    }

    fun getContact(position: Int): LocalContact {
        return contacts[position]
    }

    override fun getFilter(): Filter {
        return ListFilter2(this)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    /**
     * Walks contacts in order and takes the uppercased first character of each name, falling back
     * to StringTable strings for missing or blank names. It records a section the first time a
     * letter appears, so Adam, Alice, Bob gives sections A, B at positions 0, 2.
     */
    override fun getSections(): Array<String> {
        val sections = ArrayList<String>(26)
        sectionPositions = ArrayList(26)
        for (i in 0 until contacts.size) {
            val name = (contacts.getOrNull(i)?.displayName ?: StringTable.decode(58615))
                .ifBlank { StringTable.decode(58616) }
            val section = name[0].toString().uppercase(Locale.getDefault())
            if (!sections.contains(section)) {
                sections.add(section)
                sectionPositions?.add(i)
            }
        }
        return sections.toTypedArray()
    }

    /**
     * Only valid after getSections has run for the current contacts, because before that
     * sectionPositions is null and the !! throws.
     */
    override fun getPositionForSection(i: Int): Int {
        return sectionPositions!![i]
    }

    override fun getSectionForPosition(i: Int): Int {
        return 0
    }

    override fun getHeaderId(position: Int): Long {
        val name = contacts.getOrNull(position)?.displayName ?: StringTable.decode(58610)
        // Blank names share id 35. Other names use the hash of their uppercased first letter, so
        // Anna and alex both give "A", whose hash is 65, and fall under one sticky header.
        return (if (name.isBlank()) 35 else name.substring(0, 1).uppercase(Locale.getDefault()).hashCode()).toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder5(
            LayoutInflater.from(parent.context).inflate(LayoutIds.itemContactHeader, parent, false)
        )
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layout = holder.itemView as LinearLayout
        val header = layout.findViewById<TextView>(ViewIds.headerTitle)
        val name = contacts.getOrNull(position)?.displayName ?: StringTable.decode(58621)
        // Mirrors getHeaderId: blank names get a fixed StringTable title, and other names get
        // their uppercased first letter.
        if (name.isBlank()) {
            header.text = StringTable.decode(58622)
        } else {
            header.text = name.substring(0, 1).uppercase(Locale.getDefault())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteContactViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.itemContact, parent, false)
        return InviteContactViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as InviteContactViewHolder
        bindItem(itemHolder, position)
    }

    fun bindItem(holder: InviteContactViewHolder, position: Int) {
        val localContact = contacts.getOrNull(position)
        val hasAvatarImage = !localContact?.photoUri.isNullOrBlank()
        // A non-blank photoUri shows the circular photo and hides the initials view; otherwise the
        // initials view shows instead.
        if (hasAvatarImage) {
            holder.detail.visibility = View.GONE
            holder.icon.visibility = View.VISIBLE
            if (localContact != null) {
                localContact.photoUri?.let {
                    holder.icon.loadImage(it, ImageShapes.CIRCLE)
                }
            }
        } else {
            holder.icon.visibility = View.GONE
            holder.detail.visibility = View.VISIBLE

            // No photo: show the name's initials on a colored background
            val displayName = localContact?.displayName ?: StringTable.decode(58627)
            val initials = Initials.initials(displayName)
            val colorKey = Initials.classify(initials)
            val bgColor = ColorResolver.getColor(holder.detail.context, colorKey)

            // mutate gives this view its own drawable state, so setting the color does not tint
            // other views that share the same background. The inflated background must be a
            // GradientDrawable or the cast fails.
            val bg = holder.detail.background.mutate() as GradientDrawable
            bg.setColor(bgColor)
            holder.detail.text = initials

        }

        holder.title.text = localContact?.displayName ?: StringTable.decode(58627)
        // Only the first stored phone is shown, and a contact without phones gets an empty
        // subtitle.
        if ((localContact?.localContactPhones?.size ?: 0) > 0) {
            holder.subtitle.text = localContact?.localContactPhones?.firstOrNull()?.value
                ?: StringTable.decode(58627)
        } else {
            holder.subtitle.text = ""
        }

        // The invite button appears only for contacts that are not isBrasaFen, and only while
        // stcEnabled is set.
        if (localContact != null && localContact.isBrasaFen()) {
            holder.inviteButton.visibility = View.GONE
            holder.avatar.visibility = View.VISIBLE
        } else {
            if (stcEnabled) {
                holder.inviteButton.visibility = View.VISIBLE
                holder.avatar.visibility = View.GONE
            } else {
                holder.inviteButton.visibility = View.GONE
                holder.avatar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Expects a query that is already lowercased, as performFiltering supplies. A contact matches
     * when its lowercased name contains the query, or else when its first phone does. The contains
     * checks keep each contact once, and the result order follows allContacts.
     */
    fun searchContacts(query: String): List<LocalContact> {
        val searchResult = ArrayList<LocalContact>()
        for (contact in allContacts) {
            if (!TextUtils.isEmpty(contact.displayName) && contact.displayName.lowercase(
                    Locale.getDefault()
                ).contains(query) && !searchResult.contains(
                    contact
                )
            ) {
                searchResult.add(contact)
                continue
            }

            // Phone text is compared as stored, without lowercasing.
            if (!CollectionUtils.isEmpty(contact.localContactPhones)) {
                val phone = contact.localContactPhones[0].value
                if (phone.contains(query) && !searchResult.contains(
                        contact
                    )
                ) searchResult.add(contact)
            }

        }
        return searchResult
    }

    /**
     * Android's Filter runs performFiltering off the main thread and publishResults on it, so
     * adapter fields are written only in publishResults.
     */
    private class ListFilter2 constructor(private val adapter: ContactListAdapter3) :
            Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults? {
            val filteredContacts: List<LocalContact>
            // An empty query restores the full list instead of searching.
            if (TextUtils.isEmpty(charSequence)) {
                filteredContacts = adapter.allContacts
            } else {
                filteredContacts = adapter.searchContacts(
                    charSequence.toString()
                        .lowercase(Locale.getDefault()))
            }
            val filterResults = FilterResults()
            filterResults.values = filteredContacts
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults?) {
            // Swapping contacts makes earlier section positions stale until getSections runs
            // again, and notifyDataSetChanged redraws every row and header.
            adapter.contacts = filterResults?.values as List<LocalContact>
            adapter.notifyDataSetChanged()
        }

    }
}
