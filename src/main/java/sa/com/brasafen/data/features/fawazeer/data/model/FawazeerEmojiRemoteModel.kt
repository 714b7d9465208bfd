/*
 * Holds one emoji code from a JSON response; it stays null when absent.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FawazeerEmojiRemoteModel(
    @SerializedName("code")
    val code: String? = null
)
