package com.peltara.safebrowsingcore.internal.notificationthrottle

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One url's detection event in the notification throttle: the event guid handed out for the url,
 * when it was made and until when it is reused, and how often the url was detected meanwhile. The
 * columns are the ones the migrations of [UrlNotificationThrottleDatabase] build.
 */
@Entity
internal data class UrlDetectionEvent(
    @PrimaryKey @ColumnInfo(name = "url") val url: String,
    @ColumnInfo(name = "event_guid_generation_time") val eventGuidGenerationTime: Long,
    @ColumnInfo(name = "event_guid") val eventGuid: String,
    @ColumnInfo(name = "detection_count", defaultValue = "1") val detectionCount: Int,
    @ColumnInfo(name = "event_guid_expiry_time", defaultValue = "0") val eventGuidExpiryTime: Long,
    @ColumnInfo(name = "categorized_url") val categorizedUrl: String?
)
