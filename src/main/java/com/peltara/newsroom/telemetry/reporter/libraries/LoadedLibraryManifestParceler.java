package com.peltara.newsroom.telemetry.reporter.libraries;

import com.peltara.bluffdale.messages.security.Library;
import com.peltara.bluffdale.messages.types.LoadedLibrariesManifest;

import com.peltara.newsroom.telemetry.reporter.common.ManifestParceler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Packs published loaded-library profiles into the loaded-library manifest, one entry per profile.
 */
public class LoadedLibraryManifestParceler implements ManifestParceler<LoadedLibrariesManifest> {

    public LoadedLibrariesManifest pack(Collection profiles) {
        List<Library> libraries = new ArrayList<>();
        for (Object profile : profiles) {
            libraries.add(LoadedLibraryProfile.rebuiltLibrary((LoadedLibraryProfile) profile));
        }
        return new LoadedLibrariesManifest.Builder().libraries(libraries).build();
    }
}
