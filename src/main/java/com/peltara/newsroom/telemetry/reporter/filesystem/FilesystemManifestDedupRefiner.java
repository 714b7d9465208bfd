/*
 * Removes files whose paths match exclusion regexes from a FilesystemsManifest before it is
 * hashed. getRefinedManifest fetches the exclusion set from the PolicyManager on every call,
 * splits each filesystem's files into kept and excluded lists with isExcludedPath, and builds a
 * new manifest from the kept files only. Excluded files are logged but not returned. When the
 * exclusion set is empty the input manifest object is returned unchanged.
 */
package com.peltara.newsroom.telemetry.reporter.filesystem;

import com.peltara.bluffdale.messages.security.File;
import com.peltara.bluffdale.messages.security.Filesystem;
import com.peltara.bluffdale.messages.types.FilesystemsManifest;
import com.peltara.commonplatform.Components;
import com.peltara.policymanager.PolicyManager;
import com.peltara.policymanager.PolicyManagerComponent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Refiner to exclude unwanted paths configured via the policy manager's file path exclusion set.
 * Files matching these exclusion patterns (regex patterns)
 * will be removed from the manifest that is sent to the telemetry hasher to be hashed.
 * All exclusions will be matched in a case sensitive mode.
 * Paths are stripped of trailing forward slashes before matching
 * to ensure that exclusion list patterns are enforced on paths uniformly.
 */
public class FilesystemManifestDedupRefiner {
    public static final Logger LOG = LoggerFactory.getLogger(FilesystemManifestDedupRefiner.class);

    public final PolicyManager policyManager;

    /**
     * The no-argument form looks the PolicyManager up from the component registry.
     */
    public FilesystemManifestDedupRefiner() {
        this(Components.from(PolicyManagerComponent.class).policyManager());
    }

    public FilesystemManifestDedupRefiner(PolicyManager policyManager) {
        this.policyManager = policyManager;
    }

    /**
     * Returns true on the first pattern that matches. Pattern.matches needs the whole path to
     * match, so "/system/app" matches "/system/app/" after trimming but not "/system/app/x.apk"
     * unless the pattern ends in something like ".*".
     */
    public final boolean isExcludedPath(File fileRecord, Set<String> filepathExclusions) {
        String path = getTrailingSlashRemovedFilePath(fileRecord.path);
        for (String exclusion : filepathExclusions) {
            // Each pattern is compiled anew on every call, once per file and pattern.
            if (Pattern.matches(exclusion, path)) {
                return true;
            }
        }
        return false;
    }

    public FilesystemsManifest getRefinedManifest(FilesystemsManifest rawManifest) {
        // Read on every call, so policy changes take effect on the next hash without rebuilding
        // the refiner.
        Set<String> exclusions = policyManager.getFilesystemManifestFilePathExclusionSet();

        if (!exclusions.isEmpty()) {
            List<Filesystem> allowedList = new ArrayList<Filesystem>();
            List<Filesystem> excludedList = new ArrayList<Filesystem>();
            // Filesystems keep their original order, and each one is kept even when all its files
            // are excluded; it then carries an empty file list.
            for (Filesystem fsRecord : rawManifest.filesystems) {
                Filesystem.Builder allowedB = new Filesystem.Builder().root(fsRecord.root);
                Filesystem.Builder excludedB = new Filesystem.Builder().root(fsRecord.root);

                List<File> allowedFiles = new ArrayList<File>();
                List<File> excludedFiles = new ArrayList<File>();
                for (File fileRecord : fsRecord.files) {
                    if (isExcludedPath(fileRecord, exclusions)) {
                        excludedFiles.add(fileRecord);
                    } else {
                        allowedFiles.add(fileRecord);
                    }
                }
                allowedB.files(allowedFiles);
                allowedList.add(allowedB.build());

                // The excluded list is kept only for the log output below and only gets
                // filesystems that actually lost files.
                if (excludedFiles.size() > 0) {
                    excludedB.files(excludedFiles);
                    excludedList.add(excludedB.build());
                }
            }

            if (excludedList.size() == 0) {
                LOG.debug("No filesystem filepaths found that match the exclusion filter");
            } else {
                LOG.debug("Excluded filesystem records:");
                for (Filesystem excluded : excludedList) {
                    LOG.debug("Filesystem:{} - files:\n", excluded.files.size());
                    for (File fileRecordExcluded : excluded.files) {
                        LOG.trace("- {}", fileRecordExcluded.path);
                    }
                }
            }

            // Only the filesystems list is copied into the new manifest; no other field of
            // rawManifest is carried over.
            return new FilesystemsManifest.Builder().filesystems(allowedList).build();
        }
        return rawManifest;
    }

    public String getTrailingSlashRemovedFilePath(String path) {
        // Strips any run of trailing slashes, e.g. "/data/local//" becomes "/data/local"; a path
        // made only of slashes becomes the empty string.
        return path.replaceAll("/+$", "");
    }
}
