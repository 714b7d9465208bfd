/*
 * Wraps a SafeBrowsingPausedReasonModel so it can be injected; the no-argument constructor takes
 * SafeBrowsingPausedReasonFactory's instance.
 */
package com.peltara.riskyconfig.internal

import com.peltara.safebrowsingcore.SafeBrowsingPausedReasonFactory
import com.peltara.safebrowsingcore.db.SafeBrowsingPausedReasonModel

class PausedReasonModelHolder constructor(
    val pausedReasonModel: SafeBrowsingPausedReasonModel
) {
    constructor() : this(
        SafeBrowsingPausedReasonFactory.getPausedReasonModelInstance()
    )
}
