/*
 * Immutable pair of a ConnectivityManager network type and a network name, used as a map value and
 * passed across components as a Parcelable. Equality and the hash use both fields, and a null name
 * equals only another null name. The parcel layout is the type followed by the name, and reading
 * follows the same order.
 */
package com.peltara.networksecurity.network;

import android.net.ConnectivityManager;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents an underlying network and its network type.
 */
public class NetworkIdentity implements Parcelable {
    public final int networkType;
    public final String networkName;

    /**
     * Identity with an empty name and type TYPE_DUMMY.
     */
    public static final NetworkIdentity DUMMY_NETWORK_IDENTITY = new NetworkIdentity("", ConnectivityManager.TYPE_DUMMY);

    /**
     * Reads in exactly the order writeToParcel writes, int then string; changing one without the
     * other corrupts restored objects.
     */
    public NetworkIdentity(Parcel in) {
        networkType = in.readInt();
        networkName = in.readString();
    }

    public NetworkIdentity(String networkName, int networkType) {
        this.networkType = networkType;
        this.networkName = networkName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkIdentity)) {
            return false;
        }
        NetworkIdentity other = (NetworkIdentity) o;
        // Identities with different types are never equal, even when their names match.
        if (networkType != other.networkType) {
            return false;
        }
        if (networkName == null) {
            return other.networkName == null;
        } else {
            return networkName.equals(other.networkName);
        }
    }

    public String getNetworkName() {
        return networkName;
    }

    public int getNetworkType() {
        return networkType;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: type 1 with a null name gives 31, and type 1 with name "a" gives 31
        // + 97 = 128.
        return networkType * 31 + (networkName == null ? 0 : networkName.hashCode());
    }

    @Override
    public String toString() {
        return "NetworkIdentity{" +
                "mNetworkName='" + networkName + '\'' +
                ", mNetworkType=" + networkType +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(networkType);
        dest.writeString(networkName);
    }

    public static final Creator<NetworkIdentity> CREATOR
            = new Creator<NetworkIdentity>() {

        // Rebuilds the identity through the Parcel constructor, which must match writeToParcel.
        public NetworkIdentity createFromParcel(Parcel in) {
            return new NetworkIdentity(in);
        }

        public NetworkIdentity[] newArray(int size) {
            return new NetworkIdentity[size];
        }
    };
}
