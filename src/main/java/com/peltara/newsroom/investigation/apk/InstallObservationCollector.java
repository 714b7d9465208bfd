package com.peltara.newsroom.investigation.apk;

import com.peltara.newsroom.investigation.InvestigationTarget;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects install status observations of the artifact.
 */
public final class InstallObservationCollector extends ApkExaminer {

    public static final Logger logger = LoggerFactory.getLogger(InstallObservationCollector.class);

    public InstallObservationCollector() {
    }

    /**
     * Sets installResult only when a profile exists but there is no package info. In every other
     * case it is left untouched.
     */
    @Override
    public void examine(InvestigationTarget target) {

        // record install result based on package info
        if (target.profile != null && target.packageInfo == null) {
            target.draft.installResult = 3;
        }
    }

}
