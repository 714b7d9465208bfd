/*
 * Implements the deactivation listener so that a successful deactivation changes no state and only
 * writes a warning through the instance logger, tagged with a fixed bracketed prefix.
 */
package com.peltara.sdkcoresecurity.internal.deactivation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeactivationNoOpListener implements SdkCoreSecurityDeactivationListener {
    public final Logger log = LoggerFactory.getLogger(DeactivationNoOpListener.class);

    /** Only logs that no action was taken. */
    @Override
    public final void onDeactivationSuccess() {
        log.warn("{} - No-op performed for onDeactivationSuccess().", "[SdkCoreSecurityDeactivationNoOpListener]");
    }
}
