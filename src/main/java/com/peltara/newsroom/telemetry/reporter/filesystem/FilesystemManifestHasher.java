/*
 * Computes telemetry hash codes for FilesystemsManifest messages after passing them through the
 * dedup refiner, so files matching the exclusion patterns do not affect the hash. The Message
 * overload casts and delegates to the typed overload, and isCustomImplFor together with
 * getGenericParamType tie this hasher to FilesystemsManifest alone.
 */
package com.peltara.newsroom.telemetry.reporter.filesystem;

import com.peltara.bluffdale.messages.types.FilesystemsManifest;
import com.peltara.metronclient.telemetryhasher.BaseTelemetryHasher;
import com.squareup.wire.Message;

public class FilesystemManifestHasher extends BaseTelemetryHasher {

    public final FilesystemManifestDedupRefiner dedupRefiner;

    public FilesystemManifestHasher(FilesystemManifestDedupRefiner dedupRefiner) {
        this.dedupRefiner = dedupRefiner;
    }

    public int computeCustomHashCode(FilesystemsManifest data) {
        // Hashes the refined copy, so two manifests that differ only in excluded paths get the
        // same hash.
        return computeHashCode(dedupRefiner.getRefinedManifest(data));
    }

    @Override
    public int computeCustomHashCode(Message data) {
        // Any Message that is not a FilesystemsManifest fails this cast with ClassCastException.
        return computeCustomHashCode((FilesystemsManifest) data);
    }

    @Override
    public boolean isCustomImplFor(Class dataType) {
        return FilesystemsManifest.class.equals(dataType);
    }

    @Override
    public Class getGenericParamType() {
        return FilesystemsManifest.class;
    }
}
