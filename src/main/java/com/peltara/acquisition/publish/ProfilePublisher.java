package com.peltara.acquisition.publish;

import com.peltara.acquisition.presence.PresenceKey;
import com.peltara.acquisition.presence.db.PresenceDbLogTarget;
import com.peltara.newsroom.investigation.apk.ApkProfile;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Tracks package hashes in knownHashes and writes APK profiles to the presence database. Every use
 * of presenceDb's table is done while holding the presenceDb lock.
 */
public final class ProfilePublisher {
    public static final Logger logger = LoggerFactory.getLogger(ProfilePublisher.class);

    public final PresenceDbLogTarget presenceDb;
    public final HashMap knownHashes = new HashMap();

    public ProfilePublisher(PresenceDbLogTarget presenceDbLogTarget) {
        presenceDb = presenceDbLogTarget;
    }

    /**
     * Returns the keys of hashesRight that are missing from hashesLeft, plus every key of
     * hashesLeft whose value differs in hashesRight, mapped to the right value. A key only on the
     * left maps to null. Example: left {a:1, b:2}, right {b:3, c:4} gives {c:4, b:3, a:null}.
     * Neither input map is modified.
     */
    public static HashMap diffHashes(HashMap hashesLeft, HashMap hashesRight) {
        logger.getClass();

        // New packages.
        HashMap packagesAdded = new HashMap();
        Object keydiff = CollectionUtils.removeAll(hashesRight.keySet(), hashesLeft.keySet());
        String key;
        for (Iterator it = ((Collection) keydiff).iterator(); it.hasNext();
             packagesAdded.put(key, hashesRight.get(key))) {
            key = (String) it.next();
            logger.getClass();
        }

        // Packages with a modified version. Version mismatch (before, after) and version becomes
        // null.
        HashMap hashesChanged = new HashMap();
        for (Iterator it = hashesLeft.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            String packageName = (String) entry.getKey();
            String leftPackageVersion = (String) entry.getValue();
            String rightPackageVersion = (String) hashesRight.get(packageName);

            // Null-safe inequality: two null values count as equal, and null against non-null
            // counts as a change.
            if ((leftPackageVersion != null && !leftPackageVersion.equals(rightPackageVersion)) ||
                    (leftPackageVersion == null && rightPackageVersion != null)) {
                hashesChanged.put(packageName, rightPackageVersion);
                logger.getClass();
            }
        }
        if (!hashesChanged.isEmpty()) {
            packagesAdded.putAll(hashesChanged);
        }
        Logger loggerObj = logger;
        packagesAdded.size();
        loggerObj.getClass();

        return packagesAdded;
    }

    /**
     * Replaces the stored profiles. The table is cleared under the lock, then each profile is
     * logged outside it. Keys must be URIs and values ApkProfiles, or the cast throws.
     */
    public final void publishProfiles(Map profileMap) {
        logger.getClass();

        synchronized (presenceDb) {
            presenceDb.helper.getStore().getTable().clear();
        }

        for (Object pair : profileMap.entrySet()) {
            Map.Entry entry = (Map.Entry) pair;
            presenceDb.logProfile(((URI) entry.getKey()).toString(), (ApkProfile) entry.getValue());
        }
    }

    /**
     * Checks whether the known hashes still match the reference profiles, then records the hash
     * changes between the local and the reference profiles.
     */
    public final boolean isUpToDate(Map profiles, Map referenceProfiles) {
        HashMap profileHashes = new HashMap();
        for (Object entry : profiles.entrySet()) {
            profileHashes.put(((URI) ((Map.Entry) entry).getKey()).toString(),
                    ((ApkProfile) ((Map.Entry) entry).getValue()).getHexSha1());
        }
        HashMap referenceProfileHashes = new HashMap();
        for (Object entry : referenceProfiles.entrySet()) {
            referenceProfileHashes.put(((URI) ((Map.Entry) entry).getKey()).toString(),
                    ((ApkProfile) ((Map.Entry) entry).getValue()).getHexSha1());
        }
        // The first call seeds knownHashes from the stored presence rows diffed against the local
        // profiles. If that diff is empty, knownHashes stays empty and seeding runs again on the
        // next call.
        if (knownHashes.isEmpty()) {
            logger.getClass();
            Collection presenceData;
            synchronized (presenceDb) {
                presenceData = presenceDb.helper.getStore().getTable().getAll();
            }
            HashMap hashes = new HashMap();
            for (Object presenceData2 : presenceData) {
                hashes.put(((PresenceKey) presenceData2).packageName, ((PresenceKey) presenceData2).version);
            }

            HashMap pkgDiff = diffHashes(hashes, profileHashes);
            if (!pkgDiff.isEmpty()) {
                knownHashes.putAll(pkgDiff);
            }
        }

        boolean profilesUpdateNeeded = false;
        // Any known hash that differs from the reference hash for the same key makes this call
        // return false.
        for (Object o : knownHashes.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String packageName = (String) entry.getKey();
            String packageVersion = (String) entry.getValue();
            String referencePackageVersion = (String) referenceProfileHashes.get(packageName);

            if ((packageVersion != null && !packageVersion.equals(referencePackageVersion)) ||
                    (packageVersion == null && referencePackageVersion != null)) {
                logger.getClass();
                profilesUpdateNeeded = true;
                break;
            }
        }
        boolean publish = !profilesUpdateNeeded;

        if (!profilesUpdateNeeded) {
            logger.getClass();
        }

        // knownHashes is updated only after the check, so this call's local-to-reference changes
        // affect the next call's result. Entries are added or overwritten, never removed.
        HashMap hashesDiff = diffHashes(profileHashes, referenceProfileHashes);
        if (!hashesDiff.isEmpty()) {
            knownHashes.putAll(hashesDiff);
        }

        return publish;
    }
}
