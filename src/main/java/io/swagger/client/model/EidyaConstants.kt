/*
 * Holds two nullable status strings and registers the object with NativeBridge when the object is
 * first loaded.
 */
package io.swagger.client.model

import app.support.NativeBridge

object EidyaConstants {

    @JvmField
    val STATUS_ACTIVE: String? = null
    @JvmField
    val STATUS_ENDED: String? = null

    /**
     * This runs once, on first access to the object.
     */
    init {
        NativeBridge.register(EidyaConstants::class.java, 1347)
    }

}
