/*
 * A lookup table for switching on MultiPartParser.MultiPartStatus, indexed by ordinal: DISPOSITION
 * maps to 1, FIELD to 2, and every other status to 0.
 */
package app.support;

public class MultiPartStatusMap {
    static final int[] $SwitchMap$bqrb$MultipartDecoder$MultiPartStatus = new int[MultiPartParser.MultiPartStatus.values().length];

    static {
        try {
            // Each entry is guarded on its own, so a missing constant skips only that entry.
            $SwitchMap$bqrb$MultipartDecoder$MultiPartStatus[MultiPartParser.MultiPartStatus.DISPOSITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bqrb$MultipartDecoder$MultiPartStatus[MultiPartParser.MultiPartStatus.FIELD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
