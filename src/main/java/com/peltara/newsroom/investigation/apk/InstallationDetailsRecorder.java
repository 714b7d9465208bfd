/*
 * Attaches freshly created InstallationDetails to each target's profile builder and explicitly
 * clears the install-intent flag. It replaces any details already on the builder, so it has to run
 * before InstallationIntentExaminer, or the flag set there is lost.
 */
package com.peltara.newsroom.investigation.apk;

import com.peltara.newsroom.investigation.InvestigationTarget;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects {@link InstallationDetails}.
 */
public final class InstallationDetailsRecorder extends ApkExaminer {

    public final Logger logger = LoggerFactory.getLogger(InstallationDetailsRecorder.class);

    public final InstallationDetailsFactory detailsFactory;

    public InstallationDetailsRecorder(InstallationDetailsFactory factory) {
        this.detailsFactory = factory;
    }

    @Override
    public final void examine(InvestigationTarget target) {
        InstallationDetails details = this.detailsFactory.create(target.packageInfo);
        details.mInstallIntentObserved = false;

        logger.debug("Adding installation details to APK profile builder: {}", details);

        target.draft.builder.installationDetails(details);
    }

}
