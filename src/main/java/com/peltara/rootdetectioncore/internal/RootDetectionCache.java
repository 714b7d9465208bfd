package com.peltara.rootdetectioncore.internal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The table of known root artefacts: hashes of configurations, files, directories, path-and-digest pairs
 * and loaded libraries, each to the id of its assessment. It is read from the data file shipped beside this
 * class, one entry a line: {@code <table> <hash> <assessment id>}, '#' starting a comment.
 */
public final class RootDetectionCache {

    public static final Logger LOG = LoggerFactory.getLogger(RootDetectionCache.class);
    public static final String DATA_FILE = "root_detection_cache.txt";

    private final Map<String, Long> configHashes = new HashMap<>();
    private final Map<String, Long> fileHashes = new HashMap<>();
    private final Map<String, Long> directoryHashes = new HashMap<>();
    private final Map<String, Long> digestHashes = new HashMap<>();
    private final Map<String, Long> libraryHashes = new HashMap<>();

    public RootDetectionCache() {
        this(RootDetectionCache.class.getResourceAsStream(DATA_FILE));
    }

    public RootDetectionCache(InputStream data) {
        if (data == null) {
            LOG.warn("[root-detection] No {} found, the cache is empty", DATA_FILE);
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(data, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("\\s+");
                if (fields.length != 3) {
                    LOG.warn("[root-detection] Skipping malformed cache line: {}", line);
                    continue;
                }
                Map<String, Long> table = tableOf(fields[0]);
                if (table == null) {
                    LOG.warn("[root-detection] Skipping cache line of unknown table: {}", fields[0]);
                    continue;
                }
                try {
                    table.put(fields[1], Long.valueOf(fields[2]));
                } catch (NumberFormatException e) {
                    LOG.warn("[root-detection] Skipping cache line with a bad assessment id: {}", line);
                }
            }
        } catch (IOException e) {
            LOG.error("[root-detection] Could not read {}", DATA_FILE, e);
        }
    }

    private Map<String, Long> tableOf(String name) {
        switch (name) {
            case "configuration":
                return configHashes;
            case "file":
                return fileHashes;
            case "directory":
                return directoryHashes;
            case "digest":
                return digestHashes;
            case "library":
                return libraryHashes;
            default:
                return null;
        }
    }

    public Map<String, Long> getConfigHashes() {
        return Collections.unmodifiableMap(configHashes);
    }

    public Map<String, Long> getFileHashes() {
        return Collections.unmodifiableMap(fileHashes);
    }

    public Long lookupConfiguration(String key) {
        return configHashes.get(key);
    }

    public Long lookupFile(String pathHash) {
        return fileHashes.get(pathHash);
    }

    public Long lookupDirectory(String pathHash) {
        return directoryHashes.get(pathHash);
    }

    public Long lookupDigest(String pathAndDigestHash) {
        return digestHashes.get(pathAndDigestHash);
    }

    public Long lookupLibrary(String pathHash) {
        return libraryHashes.get(pathHash);
    }
}
