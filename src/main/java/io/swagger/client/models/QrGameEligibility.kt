/*
 * Holds one nullable flag from the JSON key eligible, and @Keep stops code shrinking from removing
 * or renaming it.
 */
package io.swagger.client.models

import androidx.annotation.Keep

import app.support.StringTable

import com.google.gson.annotations.SerializedName

@Keep
data class QrGameEligibility (
    @SerializedName("eligible")
    val eligible: Boolean? = null
) {

    override fun toString(): String {
        return StringTable.decode(81843) + eligible + StringTable.decode(81844)
    }

}
