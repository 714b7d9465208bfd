/*
 * Shows a contact list with sticky first-letter headers, a fast-scroll section index and text
 * search. Rows and headers are read from contacts by position, while search runs over
 * filteredContacts, a copy taken at construction. Because of that copy, assigning a new list to
 * contacts later does not change what search sees. getHeaderId and onBindHeaderViewHolder derive
 * the same first letter, so grouping and header text agree. getSections must run before
 * getPositionForSection, because it fills sectionPositions.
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

class ContactsAdapter(
    var contacts: List<LocalContact>,
    private val listener: ContactClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, SectionIndexer,
    Filterable {

    val filteredContacts = ArrayList(contacts)
    /**
     * Start index of each section, filled by getSections in step with the letters it returns.
     */
    private var sectionPositions: ArrayList<Int>? = null

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val textView = (viewHolder.itemView as LinearLayout).findViewById<TextView>(ViewIds.headerTitle)
        val metaName = contacts.getOrNull(i)?.displayName ?: StringTable.decode(72752)
        if (metaName.isBlank()) {
            textView.text = StringTable.decode(72753)
        } else {
            // Shows the uppercased first character of the name, the same rule getHeaderId uses to
            // group rows.
            textView.text = metaName.substring(0, 1).uppercase(Locale.getDefault())
        }
    }

    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(LayoutIds.contactHeader, viewGroup, false)
        return NearMeViewHolder(view)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ContactViewHolder6 {
        val view = LayoutInflater.from(viewGroup.context).inflate(LayoutIds.contactItem, viewGroup, false)
        return ContactViewHolder6(view, listener)
    }

    /**
     * Indexes contacts directly, so an out-of-range position throws instead of yielding null as
     * the binding code does.
     */
    fun getContact(i: Int): LocalContact {
        return contacts[i]
    }

    fun bindContact(viewHolder: ContactViewHolder6, i: Int) {
        val contact = contacts.getOrNull(i)
        val iconUrl = contact?.photoUri
        val fallback = StringTable.decode(72758)
        // A non-blank photo URI shows the loaded circular image; otherwise the initials badge is
        // shown. Both branches set both visibilities, because a recycled holder keeps whatever
        // state the previous contact left.
        if (!iconUrl.isNullOrBlank()) {
            viewHolder.actionText.visibility = View.GONE
            viewHolder.iconView.visibility = View.VISIBLE
            if (contact != null) {
                contact.photoUri?.let {
                    viewHolder.iconView.loadImage(it, ImageShapes.CIRCLE)
                }
            }
        } else {
            viewHolder.iconView.visibility = View.GONE
            viewHolder.actionText.visibility = View.VISIBLE
            val initials = Initials.initials(contact?.displayName ?: fallback)
            val initialsColorType = Initials.classify(initials)
            // mutate() gives this view its own drawable state, so coloring one badge does not
            // recolor other rows that share the same background.
            val editTextBg = viewHolder.actionText.background.mutate() as GradientDrawable
            editTextBg.setColor(ColorResolver.getColor(viewHolder.actionText.context, initialsColorType))
            viewHolder.actionText.text = initials
        }
        viewHolder.primaryText.text = contact?.displayName ?: fallback
        if (contact?.localContactPhones != null && contact.localContactPhones.size > 0) {
            viewHolder.secondaryText.text = contact.localContactPhones?.firstOrNull()?.getValue() ?: fallback
        } else {
            // Cleared explicitly so a recycled row does not keep the previous contact's phone
            // number.
            viewHolder.secondaryText.text = ""
        }
        // Only bank-verified contacts get the badge and stay clickable; every other row is
        // disabled and shows the tertiary text and divider instead.
        if (contact != null && contact.isBankVerified) {
            viewHolder.tertiaryText.visibility = View.GONE
            viewHolder.badgeView.visibility = View.VISIBLE
            viewHolder.divider.visibility = View.GONE
            viewHolder.itemView.isClickable = true
            viewHolder.itemView.isEnabled = true
        } else {
            viewHolder.tertiaryText.visibility = View.VISIBLE
            viewHolder.badgeView.visibility = View.GONE
            viewHolder.itemView.isClickable = false
            viewHolder.itemView.isEnabled = false
            viewHolder.divider.visibility = View.VISIBLE
        }
    }

    override fun getSections(): Array<String> {
        // Despite its name this is a list, and contains scans it linearly. Walking contacts in
        // order, each new first letter becomes a section and its index is recorded: for Amy, adam,
        // Bob the result is A, B with positions 0 and 2.
        val linkedHashSet = ArrayList<String>(26)
        sectionPositions = ArrayList(26)
        var i = 0
        while (i < contacts.size) {
            var metaName = contacts.getOrNull(i)?.displayName ?: StringTable.decode(72746)
            if (metaName.isBlank()) {
                metaName = StringTable.decode(72747)
            }
            val metaName2 = metaName[0].toString().uppercase(Locale.getDefault())
            if (!linkedHashSet.contains(metaName2)) {
                linkedHashSet.add(metaName2)
                sectionPositions?.add(i)
            }
            i++
        }
        return linkedHashSet.toTypedArray()
    }

    override fun getFilter(): Filter {
        return SearchFilter(this)
    }

    override fun getHeaderId(position: Int): Long {
        val metaName = contacts.getOrNull(position)?.displayName ?: StringTable.decode(72741)
        return if (metaName.isBlank()) {
            // Blank names share id 35; others use the hash of the uppercased first letter, which
            // for a one-character string is its char code, so alice gives 65.
            35
        } else {
            metaName.substring(0, 1).uppercase(Locale.getDefault()).hashCode()
        }.toLong()
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun getPositionForSection(section: Int): Int {
        // Valid only after getSections has filled sectionPositions; the section index must be
        // below the number of letters it returned.
        return sectionPositions!![section]
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        bindContact(viewHolder as ContactViewHolder6, i)
    }

    /**
     * Names are lowercased before matching, so the query must already be lowercase to match a
     * name, while the first phone value is compared unchanged. The contains checks keep a contact
     * that matches both ways from being added twice.
     */
    fun filterContacts(str: String): List<LocalContact?> {
        val arrayList: MutableList<LocalContact?> = ArrayList()
        for (localContact in filteredContacts) {
            if (!TextUtils.isEmpty(localContact.displayName) && localContact.displayName?.lowercase(Locale.getDefault())?.contains(str) == true && !arrayList.contains(localContact)) {
                arrayList.add(localContact)
            }
            if (!CollectionUtils.isEmpty(localContact.localContactPhones) && (localContact.localContactPhones?.get(0)?.getValue()?.contains(str) == true) && !arrayList.contains(localContact)) {
                arrayList.add(localContact)
            }
        }
        return arrayList
    }
}
