/*
 * Binds the shared change-listener behaviour to the "libraries" scheme that
 * ManifestSenderImpl.start selects by name.
 */
package com.peltara.manifestsender.internal;

import com.peltara.newsroom.telemetry.reporter.common.NewsroomChangeListener;

public final class LibrariesChangeListener extends NewsroomChangeListener {

    @Override
    public final String getScheme() {
        return "libraries";
    }
}
