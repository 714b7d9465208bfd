/*
 * Wires a PropScanMagiskDetectionInvestigator to its store, rules, publisher, native property
 * reader and prefs, each built from the given Context.
 */
package com.peltara.rootdetectioncore.internal.servicespropertyscandetection

import android.content.Context
import com.peltara.androidcommons.util.NamedThreadFactory
import com.peltara.rootdetectioncore.internal.RootDetectionRules
import com.peltara.rootdetectioncore.internal.db.RootDetectionPrefs
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatStore
import java.util.concurrent.Executors

class PropScanInvestigatorFactory(private val context: Context, private val ruleFactory: RootDetectionRules) {

    constructor(context: Context) : this(context, RootDetectionRules())

    /**
     * Each call builds a new investigator with its own single-thread executor, so scans from one
     * investigator run one at a time in submission order; the lock only serialises creation on
     * this factory.
     */
    @Synchronized
    fun createInvestigator(): PropScanMagiskDetectionInvestigator {
        return PropScanMagiskDetectionInvestigator(
            RootDetectionThreatStore.getInstance(context),
            ruleFactory,
            Executors.newSingleThreadExecutor(NamedThreadFactory("PropScanMagiskDetectionInvestigator")),
            PropScanMagiskDetectionPublisher(context),
            PropScanNativeHelper(),
            RootDetectionPrefs(context))
        }
}
