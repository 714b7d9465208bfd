/*
 * Holds the optional Boolean result of a Pakistan beneficiary edit call; it stays null when
 * absent.
 */
package sa.com.brasafen.data.features.international.wuremittance.data.model

import androidx.annotation.Keep

import app.support.StringTable

@Keep
data class EditPakistanBeneficiaryRemoteModel(
    val result: Boolean? = null,
) {
    override fun toString(): String = StringTable.get(44338) + this.result + StringTable.get(44339)

}
