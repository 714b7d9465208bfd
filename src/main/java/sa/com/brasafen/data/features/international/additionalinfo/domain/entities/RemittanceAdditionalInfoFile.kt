/*
 * Domain form of an uploaded file's identifiers; unlike the remote model, every field is non-null.
 */
package sa.com.brasafen.data.features.international.additionalinfo.domain.entities

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RemittanceAdditionalInfoFile(
    val seqId: String,
    val documentId: String,
    val documentReferenceId: String
) : Parcelable
