/*
 * Holds the details of one trusted device, with Gson SerializedName keys for JSON and Parcelable
 * support for passing it between Android components. Every field is nullable. equals, hashCode and
 * toString each cover the ten fields in declaration order. writeToParcel and
 * Creator.createFromParcel must read and write the fields in the same sequence, because a Parcel
 * carries no field names and a mismatch would shift every later value.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import app.support.StringTable
import com.google.gson.annotations.SerializedName

data class TrustedDeviceInfo(

    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("deviceGuid") val deviceGuid: String?,
    @SerializedName("deviceName") val deviceName: String?,
    @SerializedName("deviceMake") val deviceMake: String?,
    @SerializedName("osType") val osType: String?,
    @SerializedName("osName") val osName: String?,
    @SerializedName("osVersion") val osVersion: String?,
    @SerializedName("deviceLocLatitude") val deviceLocLatitude: Double?,
    @SerializedName("deviceLocLongitude") val deviceLocLongitude: Double?,
    @SerializedName("lastLogin") val lastLogin: String?

) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances are equal only when all ten fields match pairwise, and two nulls count as a
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrustedDeviceInfo) return false

        if (deviceId != other.deviceId) return false
        if (deviceGuid != other.deviceGuid) return false
        if (deviceName != other.deviceName) return false
        if (deviceMake != other.deviceMake) return false
        if (osType != other.osType) return false
        if (osName != other.osName) return false
        if (osVersion != other.osVersion) return false
        if (deviceLocLatitude != other.deviceLocLatitude) return false
        if (deviceLocLongitude != other.deviceLocLongitude) return false
        if (lastLogin != other.lastLogin) return false

        return true
    }

    /**
     * Folds the field hashes with the multiplier 31 in declaration order, and each null
     * contributes 0. For example, an instance whose fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + (deviceGuid?.hashCode() ?: 0)
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + (deviceMake?.hashCode() ?: 0)
        result = 31 * result + (osType?.hashCode() ?: 0)
        result = 31 * result + (osName?.hashCode() ?: 0)
        result = 31 * result + (osVersion?.hashCode() ?: 0)
        result = 31 * result + (deviceLocLatitude?.hashCode() ?: 0)
        result = 31 * result + (deviceLocLongitude?.hashCode() ?: 0)
        result = 31 * result + (lastLogin?.hashCode() ?: 0)
        return result
    }

    /**
     * Puts the StringTable entries 3463 to 3473 between the field values in declaration order. A
     * null field prints as the text null.
     */
    override fun toString(): String {
        return StringTable.get(3463) + deviceId +
            StringTable.get(3464) + deviceGuid +
            StringTable.get(3465) + deviceName +
            StringTable.get(3466) + deviceMake +
            StringTable.get(3467) + osType +
            StringTable.get(3468) + osName +
            StringTable.get(3469) + osVersion +
            StringTable.get(3470) + deviceLocLatitude +
            StringTable.get(3471) + deviceLocLongitude +
            StringTable.get(3472) + lastLogin +
            StringTable.get(3473)
    }

    /**
     * The strings are written directly because writeString accepts null. Each Double? is written
     * as an int marker, 0 for null, or 1 followed by the double. For example, a latitude of 12.5
     * writes 1 and then 12.5. The flags argument is not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        dest.writeString(deviceGuid)
        dest.writeString(deviceName)
        dest.writeString(deviceMake)
        dest.writeString(osType)
        dest.writeString(osName)
        dest.writeString(osVersion)
        if (deviceLocLatitude == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeDouble(deviceLocLatitude) }
        if (deviceLocLongitude == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeDouble(deviceLocLongitude) }
        dest.writeString(lastLogin)
    }

    /**
     * Reads the values in the exact order that writeToParcel writes them. For the coordinates, a
     * marker of 0 gives null and any other marker is followed by a double read.
     */
    class Creator : Parcelable.Creator<TrustedDeviceInfo> {
        override fun createFromParcel(parcel: Parcel): TrustedDeviceInfo {
            return TrustedDeviceInfo(
                parcel.readString(), // deviceId
                parcel.readString(), // deviceGuid
                parcel.readString(), // deviceName
                parcel.readString(), // deviceMake
                parcel.readString(), // osType
                parcel.readString(), // osName
                parcel.readString(), // osVersion
                if (parcel.readInt() == 0) null else (parcel.readDouble()), // deviceLocLatitude
                if (parcel.readInt() == 0) null else (parcel.readDouble()), // deviceLocLongitude
                parcel.readString() // lastLogin
            )
        }
        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<TrustedDeviceInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which the Android Parcelable framework
         * looks up by that exact name.
         */
        @JvmField val CREATOR: Parcelable.Creator<TrustedDeviceInfo> = Creator()
    }

}
