/*
 * Parcelable summary of a finished contact transfer that holds display-ready strings so it can
 * travel in an Intent or Bundle. @Parcelize generates its parcel read and write code.
 */
package io.swagger.client.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import app.support.StringTable

@Parcelize
data class ContactTransferSuccessResponse(
        val id: String? = null,
        val mobileNumber: String? = null,
        val amount: String? = null,
        val currency: String? = null,
        val shareText: String? = null
) : Parcelable {
        /**
         * A null field appears as "null" in the joined text.
         */
        override fun toString(): String {
                return StringTable.decode(16906) + id + StringTable.decode(16907) + mobileNumber + StringTable.decode(16908) + amount + StringTable.decode(16909) + currency + StringTable.decode(16910) + shareText + StringTable.decode(16911)
        }
}
