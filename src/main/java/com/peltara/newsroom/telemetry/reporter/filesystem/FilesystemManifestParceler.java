package com.peltara.newsroom.telemetry.reporter.filesystem;

import com.peltara.bluffdale.messages.security.File;
import com.peltara.bluffdale.messages.security.Filesystem;
import com.peltara.bluffdale.messages.types.FilesystemsManifest;
import com.peltara.newsroom.telemetry.NewsroomFilepathSettings;

import com.peltara.newsroom.telemetry.reporter.common.ManifestParceler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Packs published file profiles into the filesystems manifest: one filesystem per firmware root,
 * holding the files under it (a file under no root goes under "/").
 */
public class FilesystemManifestParceler implements ManifestParceler<FilesystemsManifest> {
    private final List<String> roots;

    public FilesystemManifestParceler() {
        this(new NewsroomFilepathSettings().getFirmwarePaths());
    }

    public FilesystemManifestParceler(List<String> roots) {
        this.roots = roots;
    }

    public FilesystemsManifest pack(Collection profiles) {
        Map<String, List<File>> filesByRoot = new LinkedHashMap<>();
        for (Object profile : profiles) {
            FileProfile fileProfile = (FileProfile) profile;
            String root = rootOf(fileProfile.getPath());
            List<File> files = filesByRoot.get(root);
            if (files == null) {
                files = new ArrayList<>();
                filesByRoot.put(root, files);
            }
            files.add(FileProfile.rebuildFile(fileProfile));
        }
        List<Filesystem> filesystems = new ArrayList<>();
        for (Map.Entry<String, List<File>> entry : filesByRoot.entrySet()) {
            filesystems.add(new Filesystem.Builder().root(entry.getKey()).files(entry.getValue()).build());
        }
        return new FilesystemsManifest.Builder().filesystems(filesystems).build();
    }

    private String rootOf(String path) {
        for (String root : roots) {
            if (path != null && (path.equals(root) || path.startsWith(root.endsWith("/") ? root : root + "/"))) {
                return root;
            }
        }
        return "/";
    }
}
