package androidx.core.appdigest;

/**
 * Stand-in for androidx.core:core-appdigest (not served by a reachable registry): one checksum of
 * an installed APK (base when splitName is null).
 */
public final class Checksum {
    private final String splitName;
    private final int type;
    private final byte[] value;

    public Checksum(String splitName, int type, byte[] value) {
        this.splitName = splitName;
        this.type = type;
        this.value = value;
    }

    public String getSplitName() {
        return splitName;
    }

    public int getType() {
        return type;
    }

    public byte[] getValue() {
        return value;
    }
}
