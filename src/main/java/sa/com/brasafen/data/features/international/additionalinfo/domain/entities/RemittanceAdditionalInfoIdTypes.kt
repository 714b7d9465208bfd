/*
 * One ID type entry, holding an id and two name strings, name and nameAr, all non-null and
 * parcelable.
 */
package sa.com.brasafen.data.features.international.additionalinfo.domain.entities

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RemittanceAdditionalInfoIdTypes(
    val id: String,
    val name: String,
    val nameAr: String
) : Parcelable
