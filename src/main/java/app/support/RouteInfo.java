package app.support;

/**
 * The type of a DNS record (its numeric code and label). The OPT pseudo-record, which carries the
 * EDNS options, is the one the readers know under EDNS, UNKNOWN and DEFAULT_ROUTE.
 */
public final class RouteInfo {
    public static final RouteInfo NAME_SERVER = new RouteInfo(0x0002, "NS");
    public static final RouteInfo ALIAS = new RouteInfo(0x0005, "CNAME");
    public static final RouteInfo PTR = new RouteInfo(0x000c, "PTR");
    public static final RouteInfo POINTER = PTR;
    public static final RouteInfo EDNS = new RouteInfo(0x0029, "OPT");
    public static final RouteInfo UNKNOWN = EDNS;
    public static final RouteInfo DEFAULT_ROUTE = EDNS;

    private final int value;
    private final String label;

    private RouteInfo(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /** The known type of the code, or a new type labelled UNKNOWN for any other code. */
    public static RouteInfo fromValue(int value) {
        switch (value) {
            case 0x0002: return NAME_SERVER;
            case 0x0005: return ALIAS;
            case 0x000c: return PTR;
            case 0x0029: return EDNS;
            default: return new RouteInfo(value, "UNKNOWN");
        }
    }

    /** The record type's number (netty's DnsRecordType.intValue()). */
    public int intValue() {
        return value;
    }

    public String label() {
        return label;
    }

    @Override
    public String toString() {
        return label + '(' + value + ')';
    }
}
