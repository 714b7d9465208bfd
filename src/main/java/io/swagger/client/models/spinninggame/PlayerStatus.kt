/*
 * Play status where each constant keeps a numeric value, and Gson reads it from the matching
 * string, 1 or 3.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
public enum class PlayerStatus(val value: Int) {
    @SerializedName("1")
    DID_NOT_PLAYED(1),
    @SerializedName("3")
    PLAYED(3),
}
