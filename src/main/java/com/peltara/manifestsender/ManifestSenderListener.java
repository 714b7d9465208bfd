package com.peltara.manifestsender;

import java.util.Collection;

/**
 * Told when the configuration, filesystem and loaded-library manifests are published and sent.
 */
public interface ManifestSenderListener {
    void configManifestPublish(Collection configurationInformation);

    void configManifestSent();

    void filesystemManifestPublish(Collection filesystemInformation);

    void filesystemManifestSent();

    void librariesManifestPublish(Collection loadedLibraryInformation);

    void librariesManifestSent();
}
