/*
 * Describes an order submission with six optional fields, which Gson maps to JSON under the
 * @SerializedName keys and which @Parcelize turns into a Parcelable.
 */
package io.swagger.client.models

import android.os.Parcelable

import androidx.annotation.Keep

import app.support.aHf

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SubmitOrderRequest(
    @SerializedName("accountId") val accountId: String? = null,
    @SerializedName("isSavedAccount") val isSavedAccount: Boolean? = null,
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("serviceNumber") val serviceNumber: String? = null,
    @SerializedName("categoryCode") val categoryCode: String? = null,
    @SerializedName("totalAmount") val totalAmount: String? = null
) : Parcelable {
    override fun toString(): String {
        return aHf.a(46839) + accountId + aHf.a(46840) + isSavedAccount + aHf.a(46841) + productCode + aHf.a(46842) +
            serviceNumber + aHf.a(46843) + categoryCode + aHf.a(46844) + totalAmount + aHf.a(46845)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubmitOrderRequest) return false

        // Fields are compared in declaration order and the first mismatch returns false;
        // totalAmount is a string, so "10" and "10.00" are unequal.
        if (accountId != other.accountId) return false
        if (isSavedAccount != other.isSavedAccount) return false
        if (productCode != other.productCode) return false
        if (serviceNumber != other.serviceNumber) return false
        if (categoryCode != other.categoryCode) return false
        if (totalAmount != other.totalAmount) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 before the running total is multiplied by 31; for example,
        // with only isSavedAccount set to true, the result is 1231 times 31^4.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (isSavedAccount?.hashCode() ?: 0)
        result = 31 * result + (productCode?.hashCode() ?: 0)
        result = 31 * result + (serviceNumber?.hashCode() ?: 0)
        result = 31 * result + (categoryCode?.hashCode() ?: 0)
        result = 31 * result + (totalAmount?.hashCode() ?: 0)
        return result
    }
}
