/*
 * Sets mInstallIntentObserved on the InstallationDetails already held by a target's profile
 * builder. Targets without a builder, or without details, are left as they are.
 */
package com.peltara.newsroom.investigation.apk;

import com.peltara.newsroom.investigation.InvestigationTarget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Marks the install intent as observed in each target's installation details.
 */
public final class InstallationIntentExaminer extends ApkExaminer {

    public static final Logger logger = LoggerFactory.getLogger(InstallationIntentExaminer.class);

    @Override
    public final void examine(InvestigationTarget target) {
        logger.trace("Marking intent observed if there ...");

        if (target != null
                && target.draft.builder != null) {

            ApkProfile.Builder builder = target.draft.builder;
            // The builder is built only to read its current InstallationDetails. The updated
            // object is then stored back on the builder, so the flag is kept whether or not build
            // shares that instance.
            ApkProfile builtProfile = builder.build();
            logger.trace("Pre-update built profile, app name: {}", builtProfile.getAppName());

            InstallationDetails details = builtProfile.getInstallationDetails();

            if (details != null) {
                details.mInstallIntentObserved = true;
                logger.trace("Updated built profile, app name: {}", builtProfile.getAppName());
            }

            builder.installationDetails(details);
        }
    }
}
