package com.peltara.security.threatnet.policy.v3.telemetry;

import com.peltara.utils.ByteUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The policy's telemetry exclusions: for each kind of manifest, the regular expressions of the
 * entries (properties, file paths) that are left out of it. The layout is the policy tables' own
 * (varints and length-prefixed UTF-8, as in FileMonitorTable): a count of manifests, then for each
 * its type id, a count of expressions and the expressions. No file gives the ids; an unknown id's
 * expressions are read and dropped.
 */
public class TelemetryExclusionTable {

    /** The manifests exclusions apply to, by their id in the table. */
    public enum ManifestType {
        CONFIGURATION(1),
        FILE_SYSTEMS(2);

        public final int id;

        ManifestType(int id) {
            this.id = id;
        }

        static ManifestType fromId(int id) {
            for (ManifestType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return null;
        }
    }

    /** The exclusions of one manifest. */
    public static final class ManifestExclusions {
        private final Set<String> regexExclusions = new LinkedHashSet<>();

        public Set<String> getRegexExclusions() {
            return regexExclusions;
        }
    }

    private final EnumMap<ManifestType, ManifestExclusions> exclusions = new EnumMap<>(ManifestType.class);

    /** The exclusions of the given manifest, or null when the table has none for it. */
    public ManifestExclusions getManifestExclusions(ManifestType type) {
        return exclusions.get(type);
    }

    /** Replaces the exclusions with those the stream holds. */
    public void load(InputStream in) throws IOException {
        exclusions.clear();
        int manifests = (int) ByteUtils.readVarint(in);
        for (int i = 0; i < manifests; i++) {
            ManifestType type = ManifestType.fromId((int) ByteUtils.readVarint(in));
            ManifestExclusions manifestExclusions = new ManifestExclusions();
            int count = (int) ByteUtils.readVarint(in);
            for (int j = 0; j < count; j++) {
                byte[] regex = new byte[(int) ByteUtils.readVarint(in)];
                if (in.read(regex) != regex.length) {
                    throw new IOException("Truncated telemetry exclusion table");
                }
                manifestExclusions.regexExclusions.add(new String(regex, StandardCharsets.UTF_8));
            }
            if (type != null) {
                exclusions.put(type, manifestExclusions);
            }
        }
    }
}
