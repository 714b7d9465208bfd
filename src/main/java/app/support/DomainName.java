/*
 * Socks5 message holding two strings. Each must be non-null and at most 255 characters, and they
 * are returned by getSessionToken and getDeviceId. toString shows the class name, the state from
 * getState and the first string.
 */
package app.support;

public class DomainName extends AbstractSocks5Message implements ShieldSettings {
    private final String name;
    private final String value;

    public DomainName(String name, String value) {
        Preconditions2.checkNotNull((Object) name, StringTable.decode(27249));
        Preconditions2.checkNotNull((Object) value, StringTable.decode(27250));
        // The limit counts characters: a 255-character name passes and a 256-character one throws.
        if (name.length() > 255) {
            throw new IllegalArgumentException(StringTable.decode(27252));
        }
        if (value.length() > 255) {
            throw new IllegalArgumentException(StringTable.decode(27251));
        }
        this.name = name;
        this.value = value;
    }

    @Override
    public String getSessionToken() {
        return this.name;
    }

    @Override
    public String getDeviceId() {
        return this.value;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder(TypeNames.simpleClassName(this));
        SignalResult r = getState();
        // A cancelled state prints one fixed text; any other state is printed between two fixed
        // texts.
        if (r.isCancelled()) {
            buf.append(StringTable.decode(27255));
        } else {
            buf.append(StringTable.decode(27253));
            buf.append(r);
            buf.append(StringTable.decode(27254));
        }
        // Only the first string is printed; the second does not appear.
        return buf.append(getSessionToken()).append(StringTable.decode(27256)).toString();
    }
}
