/*
 * Parcelable pair of strings, a transaction and an analytics value; @Parcelize generates the
 * parceling code.
 */
package sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemittanceConfirmationArgs(
    val transaction: String,
    val remittanceAnalytics: String,
) : Parcelable
