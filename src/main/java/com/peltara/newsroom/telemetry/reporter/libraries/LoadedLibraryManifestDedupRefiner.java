package com.peltara.newsroom.telemetry.reporter.libraries;

import com.peltara.bluffdale.messages.security.Library;
import com.peltara.bluffdale.messages.types.LoadedLibrariesManifest;

import java.util.ArrayList;
import java.util.List;

/**
 * Drops the dynamic fields of a loaded libraries manifest before it is hashed: the first and last
 * observed timestamps change on every scan of a library that is still loaded, so they are left
 * out of the copy; the file attributes, install name, version and loaded state are kept.
 */
public class LoadedLibraryManifestDedupRefiner {

    public LoadedLibrariesManifest refine(LoadedLibrariesManifest rawManifest) {
        List<Library> refined = new ArrayList<Library>();
        for (Library library : rawManifest.libraries) {
            refined.add(new Library.Builder()
                    .file_attributes(library.file_attributes)
                    .install_name(library.install_name)
                    .version(library.version)
                    .currently_loaded(library.currently_loaded)
                    .build());
        }
        return new LoadedLibrariesManifest.Builder().libraries(refined).build();
    }
}
