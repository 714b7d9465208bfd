/*
 * Domain form of the process key check reply; it keeps the remote model's fields nullable, so a
 * missing value stays null.
 */
package sa.com.brasafen.data.features.international.additionalinfo.domain.entities

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RemittanceAdditionalInfoValidateProcessKey(
    val id: String?,
    val transactionId: String?,
    val remittanceInfoId: String?,
    val processKey: String?,
    val processKeyStatus: String?
) : Parcelable
