package app.support;

import java.net.IDN;

/**
 * Base of a DNS resource record: name (ASCII form, ending in a dot), type, class and time to live.
 */
public abstract class FrameBase implements TimeRecord {
    private final String name;
    private final RouteInfo type;
    private final short dnsClass;
    private final long timeToLive;

    protected FrameBase(String name, RouteInfo type, int dnsClass, long timeToLive) {
        Preconditions2.checkNotNull(name, "name");
        Preconditions2.checkPositiveOrZero(timeToLive, "timeToLive");
        this.name = appendTrailingDot(toAscii(name));
        this.type = Preconditions2.checkNotNull(type, "type");
        this.dnsClass = (short) dnsClass;
        this.timeToLive = timeToLive;
    }

    private static String toAscii(String name) {
        // The root name "." is kept as it is.
        return ".".equals(name) ? name : IDN.toASCII(name);
    }

    private static String appendTrailingDot(String name) {
        if (name.length() > 0 && name.charAt(name.length() - 1) != '.') {
            return name + '.';
        }
        return name;
    }

    @Override
    public String getLabel() {
        return this.name;
    }

    @Override
    public RouteInfo getRoute() {
        return this.type;
    }

    @Override
    public int getCount() {
        return this.dnsClass & 0xFFFF;
    }

    @Override
    public long getTimestamp() {
        return this.timeToLive;
    }
}
