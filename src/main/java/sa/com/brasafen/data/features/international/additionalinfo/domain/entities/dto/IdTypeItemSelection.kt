/*
 * Carries one selectable identity document type as an id and a title, with an optional image URL
 * defaulting to null.
 */
package sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto

import androidx.annotation.Keep
import sa.com.brasafen.data.model.CommonSelectedItem

@Keep
data class IdTypeItemSelection(
    override val id: String,
    override val title: String,
    override val imageUrl: String? = null
) : CommonSelectedItem
