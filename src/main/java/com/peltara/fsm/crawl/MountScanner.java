package com.peltara.fsm.crawl;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.commonplatform.Components;
import com.peltara.fsm.core.FsmCore;
import com.peltara.fsm.util.PathUtils;
import com.peltara.os.input.FileInputFactory;
import com.peltara.policymanager.PolicyManager;
import com.peltara.policymanager.PolicyManagerComponent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the PathRuleSet for FSM's crawl from a snapshot of the parsed /proc/mounts file, the
 * policy manifest paths and the path lists in this class.
 *
 * Changes to these lists change which paths get scanned, so be thorough when changing any of
 * this.
 */
@SuppressWarnings("WeakerAccess")
public final class MountScanner {
    private static final Logger LOG = LoggerFactory.getLogger(MountScanner.class);

    /**
     * Paths which are always excluded, together with everything below them.
     */
    final static String[] DEV_EXCLUDES = {
            "/dev",
    };

    /**
     * default path scan includes when policyManager and/or policyManager.fileNames are empty
     */
    final static String[] DEFAULT_SCAN_PATHS = {
            "/data/local/tmp",
            "/data/log",
            "/sqlite_stmt_journals",
            "/tmp",
            "/system",
    };

    /**
     * Always-scan paths, added without recursion.
     */
    final static String[] EXTRA_SCAN_PATHS = {};

    /**
     * On Android R and above, the value path is scanned when the key path doesn't exist.
     */
    final static Map<String, String> SDCARD_ALIASES = Collections.singletonMap(
            "/mnt/sdcard", "/sdcard"
    );

    /**
     * False implies that a scan should not happen, for a given device declared one of these
     *  types.
     */
    final static HashMap<String, Boolean> FILESYSTEM_TYPES = new HashMap<>();
    static {
        // these types are scanned
        for (String t : new String[] {
                "rootfs",
                "ext2", "ext3", "ext4",
                "fat", "vfat", "vfat_sd", "rfs",
                "j4fs", "tmpfs", "fuse", "fuseblk", "fuseblk.exfat-fuse",
                "lefuse", "sdfat",
                "yaffs", "yaffs2",
                "sdcardfs",
                "f2fs",
                "exfat",
                "ubifs",
                "tntfs",
                "texfat",
                "esdfs",
                "ramfs"
        }) {
            // Lookups are exact and case-sensitive, so only the exact spellings listed here match.
            FILESYSTEM_TYPES.put(t, true);
        }

        // these types are never scanned
        for (String f : new String[]{
                "proc", "sysfs", "ufsd", "configfs", "ecryptfs",
                "devpts", "debugfs", "cgroup", "fusectl", "securityfs",
                "functionfs", "functionfs_hdb", "gadgetfs", "selinuxfs", "usbfs", "binfmt_misc",
                "pstore",
                "rawfs",
                "sepfs",
                "bstfolder",
                "devtmpfs",
        }) {
            FILESYSTEM_TYPES.put(f, false);
        }


    }

    private final PolicyManager policyManager;
    private final DirectoryVisitor listener;
    private final AndroidVersionUtils versionUtils;
    private final FileInputFactory fileInputFactory;

    public MountScanner(FsmCore.CoreOptions listener) {
        this(
                Components.from(PolicyManagerComponent.class).policyManager(),
                listener,
                Components.from(AndroidCommonsComponent.class).androidVersionUtils(),
                new FileInputFactory()
        );
    }

    public MountScanner(PolicyManager policyManager,
                        FsmCore.CoreOptions listener,
                        AndroidVersionUtils versionUtils,
                        FileInputFactory fileInputFactory)
    {
        this.policyManager = policyManager;
        this.listener = listener;
        this.versionUtils = versionUtils;
        this.fileInputFactory = fileInputFactory;
    }

    public PathRuleSet scan() {
        ArrayList<MountEntry> mounts = new ArrayList<>();

        BufferedReader reader = null;

        try {
            // Any exception stops reading. Entries parsed before it are kept, and a line with
            // fewer than four fields ends the read there.
            InputStream in = this.fileInputFactory.getFileInputStream("/proc/mounts");
            reader = new BufferedReader(new InputStreamReader(in, Charset.forName("UTF-8")), 4096);
            String line;

            do {
                line = reader.readLine();
                if (PathUtils.isNotBlank(line)) {
                    mounts.add(new MountEntry(line));
                }
            } while (line != null);

        } catch (Exception e) {
            LOG.error("Failure while reading and parsing /proc/mounts", e);
        } finally {
            if (reader != null) {
                try {
                    // A failed close is ignored; the rule set is built either way.
                    reader.close();
                } catch (IOException e) { }
            }
        }

        // Start with the prefix exclusions - all the /dev stuff and such.
        PathRuleSet rules = new PathRuleSet();
        // addRule keeps the first rule for a path, so order sets precedence. The /dev excludes
        // come first, then manifest or default paths, then aliases and extras, and mount-table
        // entries last. A mount whose canonical path equals an earlier rule's path cannot change
        // that rule.
        for (String exclDev : DEV_EXCLUDES) {
            rules.addRule(exclDev, PathRuleSet.CrawlAction.IGNORE, true);
        }

        // A non-empty manifest replaces the defaults entirely; the two are never merged.
        if (policyManager.getManifestFilePaths() != null && !policyManager.getManifestFilePaths().isEmpty()) {
            LOG.debug("Looks like we have received the report manifest from Policy Manager, overriding the default paths for FileScanner");
            for (File path : (List<File>) policyManager.getManifestFilePaths()) {
                rules.addRule(
                        path.getPath(),
                        PathRuleSet.CrawlAction.SCAN,
                        true
                );
            }
        } else {
            LOG.debug("Looks like the FSM Policy is empty falling back to default paths");
            for (String extraScanPath : DEFAULT_SCAN_PATHS) {
                rules.addRule(
                        extraScanPath,
                        PathRuleSet.CrawlAction.SCAN,
                        true
                );
            }
        }

        if (versionUtils.isRAndAbove()) {
            for (Map.Entry<String, String> alias : SDCARD_ALIASES.entrySet()) {
                File base = new File(alias.getKey());
                String linkPath = alias.getValue();

                // The alias is added only when the key path is missing; when it exists, nothing is
                // added here.
                if (!base.exists()) {
                    LOG.debug("Adding path {} because it's missing from the phone",
                            base.getAbsolutePath());
                    rules.addRule(
                            linkPath,
                            PathRuleSet.CrawlAction.SCAN,
                            true
                    );
                }
            }
        }

        // Add explicitly declared non-recursive rules.
        for (String extraScanPath : EXTRA_SCAN_PATHS) {
            // EXTRA_SCAN_PATHS is empty, so this loop adds no rules.
            rules.addRule(
                    extraScanPath,
                    PathRuleSet.CrawlAction.SCAN,
                    false
            );
        }

        // Add everything from the mount table, scanned or ignored depending on the mount.
        for (MountEntry mount : mounts) {
            // shouldScan may report an unknown filesystem to the listener, once per mount entry.
            boolean scan = shouldScan(mount);
            rules.addRule(
                    mount.canonicalPath,
                    scan ? PathRuleSet.CrawlAction.SCAN : PathRuleSet.CrawlAction.IGNORE,
                    true
            );
        }

        return rules;
    }

    /**
     * Test whether or not the kernel has provided a filesystem mount that should be scanned
     *
     * A mount is scanned when "rw" is among its options and its FS type (or the part of the type
     * before the first '.') is marked as scannable in FILESYSTEM_TYPES. Unknown types are reported
     * to the listener and not scanned.
     *
     * @param entry  mount point info parsed from the file
     * @return return true if the file system should be scanned
     */

    boolean shouldScan(MountEntry entry) {
        String fs = entry.fsType;
        // Example: "rw,nosuid" counts as writable, "RW" also matches, and "ro,relatime" does not.
        final String[] optionsArr = entry.options.split(",");
        boolean writable = false;

        for (String option : optionsArr) {
            if ("rw".equalsIgnoreCase(option)) {
                writable = true;
                break;
            }
        }

        boolean fsMountable;

        // Read-only mounts return before the type lookup, so an unknown type on them is never
        // reported.
        if (!writable) { // only read-write mounts are scanned
            fsMountable = false;
        } else {
            Boolean foundType = FILESYSTEM_TYPES.get(fs);

            // for types like fuseblk.exfat-fuse, fall back to the part before the first '.'
            if (foundType == null && fs.contains(".")) {
                String shortType = fs.substring(0, fs.indexOf('.'));
                foundType = FILESYSTEM_TYPES.get(shortType);
            }

            if (foundType == null) {
                ((FsmCore.CoreOptions) listener).core.listener.reportUnknownFilesystem(fs);
                fsMountable = false;
            } else {
                fsMountable = foundType;
            }
        }

        return fsMountable;
    }

}
