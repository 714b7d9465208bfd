/*
 * Wraps an Http2Settings value, which Preconditions2 checks as non-null at construction. It
 * compares equal to any ScreenSettingsSource whose getSettings equals that value, and hashes by
 * the same value.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Settings;

public class ValueWrapper implements ScreenSettingsSource {

    public ValueWrapper(Http2Settings value) {
        this.value = Preconditions2.checkNotNull(value, StringTable.decode(29001));
    }

    @Override
    public Http2Settings getSettings() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Null fails this test, and any ScreenSettingsSource implementation, not just
        // ValueWrapper, can compare equal.
        if (!(o instanceof ScreenSettingsSource)) {
            return false;
        }
        ScreenSettingsSource that = (ScreenSettingsSource) o;
        return value.equals(that.getSettings());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String name() {
        return StringTable.decode(29002);
    }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(this) + StringTable.decode(29003) + value + ")";
    }

    private final Http2Settings value;
}
