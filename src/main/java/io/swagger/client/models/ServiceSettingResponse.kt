/*
 * Carries a service settings payload as thirteen nullable strings and makes it a Parcelable so it
 * can be passed between Android components. Equality, hashing and the text form are written out by
 * hand over every field. writeToParcel and CREATOR.createFromParcel must list the fields in the
 * same order, because reading back is purely positional, so change both together.
 */
package io.swagger.client.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.support.StringTable

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class ServiceSettingResponse(
    var TotalCallsCount: String? = null,
    var IsEnabled: String? = null,
    var DisabledPageImage: String? = null,
    var DisabledPageTitle: String? = null,
    var DisabledPageDescription: String? = null,
    var DisabledPageHeader: String? = null,
    var Module: String? = null,
    var NextCallIntervalInSec: String? = null,
    var InquiryIntervalInSec: String? = null,
    var CheckStatusIntervalInSeconds: String? = null,
    var STCBankImageUrl: String? = null,
    var ActivationTimeOutInSeconds: String? = null,
    var RefreshRateInSec: String? = null
) : Parcelable {
    /**
     * Returns false at the first differing field, and true only if all thirteen match. A null
     * equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceSettingResponse) return false

        if (TotalCallsCount != other.TotalCallsCount) return false
        if (IsEnabled != other.IsEnabled) return false
        if (DisabledPageImage != other.DisabledPageImage) return false
        if (DisabledPageTitle != other.DisabledPageTitle) return false
        if (DisabledPageDescription != other.DisabledPageDescription) return false
        if (DisabledPageHeader != other.DisabledPageHeader) return false
        if (Module != other.Module) return false
        if (NextCallIntervalInSec != other.NextCallIntervalInSec) return false
        if (InquiryIntervalInSec != other.InquiryIntervalInSec) return false
        if (CheckStatusIntervalInSeconds != other.CheckStatusIntervalInSeconds) return false
        if (STCBankImageUrl != other.STCBankImageUrl) return false
        if (ActivationTimeOutInSeconds != other.ActivationTimeOutInSeconds) return false
        if (RefreshRateInSec != other.RefreshRateInSec) return false

        return true
    }

    /**
     * Folds the fields in with the multiply-by-31 step, in the same order as equals, and a null
     * adds 0. With every field null the result is 0. With only RefreshRateInSec set, the result is
     * just that string's hash, because the earlier zeros stay zero.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (TotalCallsCount?.hashCode() ?: 0)
        result = 31 * result + (IsEnabled?.hashCode() ?: 0)
        result = 31 * result + (DisabledPageImage?.hashCode() ?: 0)
        result = 31 * result + (DisabledPageTitle?.hashCode() ?: 0)
        result = 31 * result + (DisabledPageDescription?.hashCode() ?: 0)
        result = 31 * result + (DisabledPageHeader?.hashCode() ?: 0)
        result = 31 * result + (Module?.hashCode() ?: 0)
        result = 31 * result + (NextCallIntervalInSec?.hashCode() ?: 0)
        result = 31 * result + (InquiryIntervalInSec?.hashCode() ?: 0)
        result = 31 * result + (CheckStatusIntervalInSeconds?.hashCode() ?: 0)
        result = 31 * result + (STCBankImageUrl?.hashCode() ?: 0)
        result = 31 * result + (ActivationTimeOutInSeconds?.hashCode() ?: 0)
        result = 31 * result + (RefreshRateInSec?.hashCode() ?: 0)
        return result
    }

    /**
     * Alternates text pieces fetched from StringTable by index with the field values, and a null
     * field becomes the text null.
     */
    override fun toString(): String {
        return StringTable.get(15600) + TotalCallsCount + StringTable.get(15601) + IsEnabled +
            StringTable.get(15602) + DisabledPageImage + StringTable.get(15603) + DisabledPageTitle +
            StringTable.get(15604) + DisabledPageDescription + StringTable.get(15605) + DisabledPageHeader +
            StringTable.get(15606) + Module + StringTable.get(15607) + NextCallIntervalInSec +
            StringTable.get(15608) + InquiryIntervalInSec + StringTable.get(15609) + CheckStatusIntervalInSeconds +
            StringTable.get(15610) + STCBankImageUrl + StringTable.get(15611) + ActivationTimeOutInSeconds +
            StringTable.get(15612) + RefreshRateInSec + StringTable.get(15613)
    }

    /**
     * Zero means the parcel holds no file descriptors that need special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each field, null or not, in declaration order, and flags is ignored. This sequence is
     * the layout that createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(TotalCallsCount)
            writeString(IsEnabled)
            writeString(DisabledPageImage)
            writeString(DisabledPageTitle)
            writeString(DisabledPageDescription)
            writeString(DisabledPageHeader)
            writeString(Module)
            writeString(NextCallIntervalInSec)
            writeString(InquiryIntervalInSec)
            writeString(CheckStatusIntervalInSeconds)
            writeString(STCBankImageUrl)
            writeString(ActivationTimeOutInSeconds)
            writeString(RefreshRateInSec)
        }
    }

    /**
     * Naming the companion CREATOR yields the static CREATOR field that Android uses to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ServiceSettingResponse> {
        /**
         * Each readString takes the next value that writeToParcel wrote, so the thirteen calls
         * fill the constructor parameters in declaration order. A null that was written comes back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): ServiceSettingResponse {
            return ServiceSettingResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<ServiceSettingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
