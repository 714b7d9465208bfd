/*
 * Rebuilds RemittanceConfirmationArgs from a Parcel by reading two strings in sequence. The read
 * order must match the order the writer used, and newArray returns an array of nulls of the
 * requested size.
 */
package app.support

import android.os.Parcel
import android.os.Parcelable
import sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity.RemittanceConfirmationArgs

class RemittanceConfirmationArgsCreator : Parcelable.Creator<RemittanceConfirmationArgs> {
    override fun createFromParcel(source: Parcel): RemittanceConfirmationArgs = RemittanceConfirmationArgs(source.readString(), source.readString())
    override fun newArray(size: Int): Array<RemittanceConfirmationArgs?> = arrayOfNulls(size)
}
