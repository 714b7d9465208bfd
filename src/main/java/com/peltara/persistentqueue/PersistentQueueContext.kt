/*
 * Wraps an Android Context in a type visible only inside this module.
 */
package com.peltara.persistentqueue

import android.content.Context

internal class PersistentQueueContext(val context: Context)
