package com.peltara.newsroom.util;

import com.peltara.javacommons.util.HashUtils;
import com.peltara.newsroom.investigation.apk.SplitProfile;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Compares the splits recorded in a profile with the splits installed now: the same source
 * paths, each file still with the SHA-1 recorded for it.
 */
public final class SplitUtils {

    /** The recorded splits' SHA-1 by source path; empty when none were recorded. */
    public Map<String, byte[]> mapProfileSplitsToSourceDir(List<SplitProfile> splits) {
        Map<String, byte[]> bySourceDir = new HashMap<>();
        if (splits != null) {
            for (SplitProfile split : splits) {
                bySourceDir.put(split.mSplitSourceDir, split.mSha1);
            }
        }
        return bySourceDir;
    }

    public boolean splitsAreEqual(Map<String, byte[]> recorded, String[] splitSourceDirs)
            throws IOException, NoSuchAlgorithmException {
        int installed = splitSourceDirs == null ? 0 : splitSourceDirs.length;
        if (recorded.size() != installed) {
            return false;
        }
        for (int i = 0; i < installed; i++) {
            String path = splitSourceDirs[i];
            if (!recorded.containsKey(path) || !Arrays.equals(recorded.get(path), HashUtils.SHA1(new File(path)))) {
                return false;
            }
        }
        return true;
    }
}
