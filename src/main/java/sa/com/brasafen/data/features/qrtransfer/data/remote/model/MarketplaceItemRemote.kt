/*
 * Describes one marketplace entry, with every field nullable and defaulting to null. Price is held
 * as a string rather than a number.
 */
package sa.com.brasafen.data.features.qrtransfer.data.remote.model

import androidx.annotation.Keep

@Keep
data class MarketplaceItemRemote(
	val id:String? = null,
	val name:String? = null,
	val description:String? = null,
	val logo:String? = null,
	val url:String? = null,
	val favourite:Boolean? = null,
	val price:String? = null,
	val currency:String? = null,
	val type:String? = null
)
