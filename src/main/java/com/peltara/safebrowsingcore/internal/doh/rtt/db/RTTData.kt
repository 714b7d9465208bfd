package com.peltara.safebrowsingcore.internal.doh.rtt.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the DoH round-trip-time database. The tree names only the column its migration adds,
 * whether the probe ran over a VPN; nothing reads the rows yet.
 */
@Entity
internal data class RTTData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "connected_to_vpn") val connectedToVpn: Boolean = false
)
