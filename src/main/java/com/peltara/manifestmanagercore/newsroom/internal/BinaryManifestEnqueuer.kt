/*
 * Forwards each BinaryManifest straight to a MetronEventSender, either one passed to the internal
 * constructor or the one from the shared MetronSenderComponent, and holds nothing back for a later
 * queue pass.
 */
package com.peltara.manifestmanagercore.newsroom.internal

import com.peltara.bluffdale.messages.types.BinaryManifest
import com.peltara.commonplatform.Components
import com.peltara.metronclient.MetronEventSender
import com.peltara.metronclient.MetronSenderComponent
import com.peltara.newsroom.deviceinfo.BinaryManifestDeviceInfoEnqueuer

/**
 * Enqueues BinaryManifest objects to Metron.
 */
class BinaryManifestEnqueuer internal constructor(
    private val metronEventSender: MetronEventSender
) : BinaryManifestDeviceInfoEnqueuer {

    /**
     * Construct a BinaryManifestEnqueuer using the shared Metron event sender.
     */
    constructor() : this(Components.from(MetronSenderComponent::class.java).metronEventSender())

    override fun enqueueDeviceInfo(manifest: BinaryManifest): Boolean {
        // Returns whatever the sender's send call reports for this manifest, with no retry here.
        return metronEventSender.send(manifest)
    }

    override fun processQueue() {
    }
}
