/*
 * Gives LoadedLibrariesManifest messages a hash that stays equal across reports differing only in
 * fields the refiner drops: the typed overload refines first and then applies the base class
 * hashing, and the Message overload casts and delegates to it.
 */
package com.peltara.newsroom.telemetry.reporter.libraries;

import com.peltara.bluffdale.messages.types.LoadedLibrariesManifest;
import com.peltara.metronclient.telemetryhasher.BaseTelemetryHasher;
import com.squareup.wire.Message;

/**
 * Hash {@link LoadedLibrariesManifest} after removing dynamic fields
 */
public class LoadedLibraryManifestHasher extends BaseTelemetryHasher {

    public final LoadedLibraryManifestDedupRefiner refiner;

    public LoadedLibraryManifestHasher(LoadedLibraryManifestDedupRefiner refiner) {
        this.refiner = refiner;
    }

    public int computeCustomHashCode(LoadedLibrariesManifest loadedLibrariesManifest) {
        LoadedLibrariesManifest refinedInstance = refiner.refine(loadedLibrariesManifest);
        return super.computeHashCode(refinedInstance);
    }

    @Override
    public int computeCustomHashCode(Message data) {
        return computeCustomHashCode((LoadedLibrariesManifest) data);
    }

    @Override
    public boolean isCustomImplFor(Class proto) {
        // Uses equals on the class, so subclasses are not claimed by this hasher.
        return LoadedLibrariesManifest.class.equals(proto);
    }

    @Override
    public Class getGenericParamType() {
        return LoadedLibrariesManifest.class;
    }
}
