/*
 * Creates a CRM file attachment field fragment and stores its three inputs in the arguments
 * bundle, under keys read from StringTable.
 */
package app.support

import android.os.Bundle

import sa.com.brasafen.ui.ticketmanagement.crmv2.CrmFormFileAttachmentFieldFragment

object CrmFormFileAttachmentFieldFragmentFactory {

    fun newInstance(
        item: String?,
        deleteError: String,
        requiredError: Boolean
    ) = CrmFormFileAttachmentFieldFragment().apply {
        arguments = Bundle().apply {
            // A null item is stored as a null string entry.
            putString(StringTable.decode(74998), item)
            putString(StringTable.decode(74999), deleteError)
            putBoolean(StringTable.decode(75000), requiredError)
        }
    }
}
