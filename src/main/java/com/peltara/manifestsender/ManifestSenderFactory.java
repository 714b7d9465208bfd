package com.peltara.manifestsender;

import android.content.Context;

import com.peltara.manifestsender.internal.ConfigurationChangeListener;
import com.peltara.manifestsender.internal.ConfigurationManifestPublisher;
import com.peltara.manifestsender.internal.FirmwareChangeListener;
import com.peltara.manifestsender.internal.FirmwareManifestPublisher;
import com.peltara.manifestsender.internal.LibrariesChangeListener;
import com.peltara.manifestsender.internal.LibrariesManifestPublisher;
import com.peltara.manifestsender.internal.ListenerRegistry;
import com.peltara.manifestsender.internal.ManifestSenderImpl;
import com.peltara.newsroom.NewsroomServiceProducer;

/**
 * Builds the manifest sender: the firmware, configuration and libraries publishers with their
 * change listeners, over a newsroom service for the context.
 */
public final class ManifestSenderFactory {
    private final Context context;

    public ManifestSenderFactory(Context context) {
        this.context = context;
    }

    public ManifestSender create() {
        return new ManifestSenderImpl(new NewsroomServiceProducer(context),
                new FirmwareManifestPublisher(), new ConfigurationManifestPublisher(),
                new LibrariesManifestPublisher(), new FirmwareChangeListener(),
                new ConfigurationChangeListener(), new LibrariesChangeListener(), new ListenerRegistry());
    }
}
