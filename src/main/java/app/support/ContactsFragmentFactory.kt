/*
 * Builds a ContactsFragment whose arguments Bundle carries a boolean flag and a serializable
 * ConfigureContact under decoded keys, so the fragment gets them back after it is recreated.
 */
package app.support

import android.os.Bundle
import sa.com.brasafen.ui.wallet.contacts.ContactsFragment
import sa.com.brasafen.ui.wallet.model.ConfigureContact

object ContactsFragmentFactory {
    fun newInstance(show: Boolean, createContact: ConfigureContact): ContactsFragment {
        val contactKey = StringTable.decode(2626)
        val contactsFragment = ContactsFragment()
        val args = Bundle()
        args.putBoolean(StringTable.decode(2627), show)
        args.putSerializable(contactKey, createContact)
        contactsFragment.arguments = args
        return contactsFragment
    }
}
