/*
 * Read-only, iterable list of CipherConfig values, with a mode enum and a builder entry point.
 */
package app.support;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ZoneList implements Iterable<CipherConfig> {

    public static enum AlgorithmMode {
        Compress,
        Decompress,
        Both
    }

    private final List<CipherConfig> zones;

    ZoneList(CipherConfig... zoneSet) {
        // Arrays.asList is backed by the varargs array, so writes to an array passed in directly
        // still show through this read-only view.
        this.zones = Collections.unmodifiableList(
                Arrays.asList(zoneSet));
    }

    @Override
    public Iterator<CipherConfig> iterator() {
        return this.zones.iterator();
    }

    public static AlgorithmSetBuilder builder() {
        return new AlgorithmSetBuilder();
    }

}
