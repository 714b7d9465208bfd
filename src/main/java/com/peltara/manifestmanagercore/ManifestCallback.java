package com.peltara.manifestmanagercore;

/** Told when the manifest task was scheduled and when all three manifest collections finished. */
public interface ManifestCallback {
    void onManifestScheduleSuccess();

    void onManifestCollectionSuccess();
}
