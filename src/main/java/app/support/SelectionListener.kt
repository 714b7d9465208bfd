package app.support

import sa.com.brasafen.data.model.LocalContact

/** Told the contacts picked in a contact list, each time the selection changes. */
interface SelectionListener {
    fun onSelectedListChanged(selectedContacts: MutableList<LocalContact>)
}
