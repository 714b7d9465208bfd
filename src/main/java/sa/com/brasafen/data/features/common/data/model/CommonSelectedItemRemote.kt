/*
 * Models one selectable item that Gson maps from JSON, each property matched to its key by
 * @SerializedName. Items nest through children, a list of the same type, so they can form a tree
 * of any depth. Every property is nullable and defaults to null, so partial JSON leaves the
 * missing values null.
 */
package sa.com.brasafen.data.features.common.data.model

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

@Keep
data class CommonSelectedItemRemote(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("enable")
    val enable: Boolean? = null,
    @SerializedName("children")
    val children: List<CommonSelectedItemRemote>? = null,
    @SerializedName("trigger")
    val trigger: Boolean? = null,
    @SerializedName("hasChildren")
    val hasChildren: Boolean? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("isFreeTextRequired")
    val isFreeTextRequired: Boolean? = null
) {
    override fun toString(): String {
        // Printing children calls toString on each nested item, so the whole subtree appears in
        // the output.
        return StringTable.decode(48895) + this.id + StringTable.decode(48896) + this.name + StringTable.decode(48897) + this.description + StringTable.decode(48898) + this.icon + StringTable.decode(48899) + this.enable + StringTable.decode(48900) + this.children + StringTable.decode(48901) + this.trigger + StringTable.decode(48902) + this.hasChildren + StringTable.decode(48903) + this.key + StringTable.decode(48904) + this.isFreeTextRequired + StringTable.decode(48905)
    }
}
