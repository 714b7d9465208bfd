package app.support;

public final class CipherConfig {
    private final SslRecordCodec key;
    private final ZoneList.AlgorithmMode mode;

    CipherConfig(SslRecordCodec key, ZoneList.AlgorithmMode mode) {
        this.key = Checks.checkNotNull(key, ValAppender.decode(63357));
        this.mode = Checks.checkNotNull(mode, ValAppender.decode(63358));
    }

    public ZoneList.AlgorithmMode getMode() {
        return mode;
    }

    public SslRecordCodec getKey() {
        return key;
    }
}
