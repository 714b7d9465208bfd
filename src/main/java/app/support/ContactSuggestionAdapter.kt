/*
 * Supplies contact suggestion rows to a list widget: getView fills a possibly recycled row from
 * the contact at that position, and matchContacts scans the contacts held by ContactsRepository
 * for display names containing the query. Filtering is delegated to SuggestionFilter, and the
 * companion exposes the backing list and the private matcher to code outside the class.
 */
package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView

import java.util.ArrayList
import java.util.Locale

import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.data.model.LocalContact

class ContactSuggestionAdapter(
    context: Context,
    resource: Int,
    val contacts: MutableList<LocalContact>
) : ArrayAdapter<LocalContact>(context, resource, contacts) {

    companion object {
        fun getContacts(adapter: ContactSuggestionAdapter): List<LocalContact> = adapter.contacts
        fun searchContacts(adapter: ContactSuggestionAdapter, query: String): List<LocalContact> = adapter.matchContacts(query)

    }

    private fun matchContacts(query: String): List<LocalContact> {
        val list: MutableList<LocalContact> = ArrayList()
        val repository = ContactsRepository.Companion
            // Searches the repository's full contact set rather than this adapter's list; the !!
            // throws if the LiveData has no value yet.
            val value = repository.resolve(context).localContactsLiveData.value!!
                    for (contact in value) {
                        val displayName = contact.displayName
                        val locale = Locale.getDefault()
                        // Only the name is lowercased, so matching ignores case only when the
                        // query is already lowercase; for example "ali" matches "Ali Saleh", but
                        // "Ali" does not.
                        val lowerName = displayName.lowercase(locale)
                        if (lowerName.contains(query)) {
                            // Skips a contact already added, as judged by LocalContact's equals,
                            // so repeated entries in the repository appear once.
                            if (!list.contains(contact)) list.add(contact)
                        }
                    }
            return list
    }

    override fun getFilter(): Filter = SuggestionFilter(this)

    override fun getView(position: Int, convertView: View?, group: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(group.context).inflate(LayoutIds.contactSuggestionItem, group, false)
        val contact = contacts[position]
        val photoView = view.findViewById<ImageView>(ViewIds.contactImage)
        val nameView = view.findViewById<TextView>(ViewIds.contactName)
        val phoneView = view.findViewById<TextView>(ViewIds.contactPhone)
        // Every visual part is reset on each call because convertView may be a row last used for
        // another contact.
        view.findViewById<View>(ViewIds.optionalView).visibility = View.GONE
        view.findViewById<View>(ViewIds.divider)
            .setBackgroundColor(ColorResolver.instance.getColor(view.context, ColorRes.placeholder))
        view.findViewById<View>(ViewIds.divider).visibility = View.VISIBLE
        if (contact.photoUri == null) {
            // A null photo URI is replaced in the contact object itself, so the change outlives
            // this row.
            contact.photoUri = StringTable.decode(54841)
        }
        val photoUri = contact.photoUri
        if (photoUri.length == 0) {
            val defaultImage = DrawableRes.contactPlaceholder
            val shape = ImageShapes.CIRCLE
            photoView.loadImage(defaultImage, shape)
        } else {
            val photoPath = contact.photoUri
            val photoShape = ImageShapes.CIRCLE
            photoView.loadImage(photoPath, photoShape)
        }
        nameView.text = contact.displayName
        // Cleared first so a recycled row never keeps the previous contact's number; when phones
        // exist only the first one is shown.
        phoneView.text = ""
        if (contact.localContactPhones != null && contact.localContactPhones.size > 0) {
            phoneView.text = contact.localContactPhones[0].value
        }
        return view
    }
}
