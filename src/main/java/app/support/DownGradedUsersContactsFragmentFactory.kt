/*
 * Creates a DownGradedUsersContactsFragment with its arguments already packed into a Bundle, so
 * callers never build the Bundle themselves.
 */
package app.support

import android.os.Bundle
import sa.com.brasafen.ui.downgradedusers.view.transfertocontactlist.DownGradedUsersContactsFragment
import sa.com.brasafen.ui.wallet.model.ConfigureContact

class DownGradedUsersContactsFragmentFactory private constructor() {
    companion object {
    fun newInstance(
        contact: ConfigureContact,
        fullName: String,
        bankName: String?
    ): DownGradedUsersContactsFragment {
        val args = Bundle()
        // The argument keys come from StringTable.decode, so the fragment must read them back with
        // the same lookups; bankName may be null and is stored as it is.
        args.putSerializable(StringTable.decode(6795), contact)
        args.putString(StringTable.decode(6796), fullName)
        args.putString(StringTable.decode(6797), bankName)
        val fragment = DownGradedUsersContactsFragment()
        fragment.arguments = args
        return fragment
    }
    }
}
