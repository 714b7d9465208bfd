package app.support;

/**
 * One SPDY setting of {@link Http2SettingsMap} (netty's DefaultSpdySettingsFrame.Setting): its value,
 * whether the peer is asked to persist it (enabled) and whether it was persisted (persistent).
 */
final class SettingEntry {
    private int value;
    private boolean enabled;
    private boolean persistent;

    SettingEntry(int value, boolean enabled, boolean persistent) {
        this.value = value;
        this.enabled = enabled;
        this.persistent = persistent;
    }

    int getValue() {
        return value;
    }

    void setValue(int value) {
        this.value = value;
    }

    boolean isEnabled() {
        return enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    boolean isPersistent() {
        return persistent;
    }

    void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }
}
