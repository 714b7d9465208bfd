/*
 * Rebuilds RemittanceDateOfBirthArgs from two strings read in sequence, so the first string read
 * fills the first constructor argument. Either string may come back null.
 */
package app.support

import android.os.Parcel
import android.os.Parcelable
import sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity.RemittanceDateOfBirthArgs

class RemittanceDateOfBirthArgsCreator : Parcelable.Creator<RemittanceDateOfBirthArgs> {
    override fun createFromParcel(source: Parcel) =
        RemittanceDateOfBirthArgs(source.readString(), source.readString())

    override fun newArray(size: Int): Array<RemittanceDateOfBirthArgs?> = arrayOfNulls(size)
}
