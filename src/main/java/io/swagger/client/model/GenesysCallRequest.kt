/*
 * Parcelable request that carries a transaction id and a string request count derived from a
 * transient counter, which incrementCount advances.
 */
package io.swagger.client.model

import android.os.Parcelable
import app.support.StringTable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenesysCallRequest(
        @SerializedName("transactionId") val transactionId: String? = null,
        @Transient var counter: Int = 1,
        @SerializedName("requestCount") var requestCount: String? = counter.toString()
) : Parcelable {

        fun incrementCount() {
                // This is a pre-increment, so counter 1 becomes 2 and requestCount becomes "2"; a
                // requestCount passed to the constructor is overwritten here.
                requestCount = (++counter).toString()
        }

        override fun toString(): String {
                return StringTable.get(60822) + transactionId + StringTable.get(60823) + counter + StringTable.get(60824) + requestCount + StringTable.get(60825)
        }
}
