package com.peltara.manifestsender;

/**
 * Publishes the device manifests (configuration, filesystem, loaded libraries) by schema name and
 * tells the registered listeners when one is published and sent.
 */
public interface ManifestSender {

    void registerListener(ManifestSenderListener listener);

    void start(String schema);

    void startAll();

    void stop();
}
