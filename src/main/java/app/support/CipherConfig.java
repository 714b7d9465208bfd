/*
 * Immutable pair of an SslRecordCodec and an AlgorithmMode, each passed through
 * Preconditions2.checkNotNull, whose return value is what gets stored.
 */
package app.support;

public final class CipherConfig {
    private final SslRecordCodec key;
    private final ZoneList.AlgorithmMode mode;

    CipherConfig(SslRecordCodec key, ZoneList.AlgorithmMode mode) {
        this.key = Preconditions2.checkNotNull(key, StringTable.decode(63357));
        this.mode = Preconditions2.checkNotNull(mode, StringTable.decode(63358));
    }

    public ZoneList.AlgorithmMode getMode() {
        return mode;
    }

    public SslRecordCodec getKey() {
        return key;
    }
}
