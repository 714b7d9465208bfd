package com.peltara.safebrowsingcore.internal.notificationthrottle

import androidx.room.Dao

/**
 * Access to the [UrlDetectionEvent] rows of the notification throttle database.
 */
@Dao
internal interface UrlNotificationThrottleDao
