/*
 * Collects the attributes of one cookie header and applies them to a Cookie object. A caller
 * passes each attribute to parseAttribute as start and end offsets into the header string.
 * parseAttribute picks a parser by key length and matches the key case-insensitively. Values are
 * kept as offsets or parsed fields until buildCookie copies everything onto the cookie.
 * parseAttribute calls must therefore come before buildCookie, and a repeated attribute overwrites
 * the earlier value.
 */
package app.support;

import io.netty.handler.codec.http.cookie.CookieHeaderNames;
import java.util.Date;

public class SetCookieParser2 {
    private boolean active;
    private final Cookie cookie;
    private final String header;
    private String name;
    private String url;
    /**
     * Long.MIN_VALUE means no max-age was parsed, and computeMaxAge then falls back to the stored
     * date range.
     */
    private long maxAge = Long.MIN_VALUE;
    /**
     * Offsets of the date-valued attribute in the header; both start at 0, which isRangeSet reads
     * as unset.
     */
    private int valueStart;
    private int valueEnd;
    private boolean httpOnly;
    private CookieHeaderNames.SameSite sameSite;
    private boolean persistent;

    SetCookieParser2(Cookie cookie, String str) {
        this.cookie = cookie;
        this.header = str;
    }

    /**
     * A parsed max-age wins over the date; otherwise the date becomes seconds from now, rounded up
     * for a future date. For example, 1500 ms gives 1 + 1 = 2, while 2000 ms gives exactly 2. A
     * past date gives zero or a negative count, and an unparsable or missing date gives
     * Long.MIN_VALUE.
     */
    private long computeMaxAge() {
        long j = this.maxAge;
        if (j != Long.MIN_VALUE) {
            return j;
        }
        if (!isRangeSet(this.valueStart, this.valueEnd)) {
            return Long.MIN_VALUE;
        }
        Date parse = HttpDate.parse(this.header, this.valueStart, this.valueEnd);
        if (parse != null) {
            long time = parse.getTime() - System.currentTimeMillis();
            return (time / 1000) + (time % 1000 != 0 ? 1 : 0);
        }
        return Long.MIN_VALUE;
    }

    private String substringOrNull(int i, int i2) {
        if (isRangeSet(i, i2)) {
            return this.header.substring(i, i2);
        }
        return null;
    }

    private void markPersistent(int i) {
        if (this.header.regionMatches(true, i, StringTable.decode(77977), 0, 11)) {
            this.persistent = true;
        }
    }

    private void parseMaxAgeOrExpires(int i, int i2, int i3) {
        if (this.header.regionMatches(true, i, StringTable.decode(77981), 0, 7)) {
            this.valueStart = i2;
            this.valueEnd = i3;
        } else if (this.header.regionMatches(true, i, StringTable.decode(77982), 0, 7)) {
            parseMaxAgeValue(substringOrNull(i2, i3));
        }
    }

    /**
     * Negative numbers clamp to 0. Long.parseLong throws NumberFormatException for null or
     * non-numeric text, which is swallowed, so maxAge keeps its earlier value.
     */
    private void parseMaxAgeValue(String str) {
        try {
            this.maxAge = Math.max(Long.parseLong(str), 0L);
        } catch (NumberFormatException unused) {
        }
    }

    private void parseHttpOnlyOrSameSite(int i, int i2, int i3) {
        if (this.header.regionMatches(true, i, StringTable.decode(77983), 0, 8)) {
            this.httpOnly = true;
        } else if (this.header.regionMatches(true, i, StringTable.decode(77984), 0, 8)) {
            this.sameSite = sameSiteOf(substringOrNull(i2, i3));
        }
    }

    /**
     * False for the -1 marker and for an empty range where start equals end.
     */
    private static boolean isRangeSet(int i, int i2) {
        return (i == -1 || i == i2) ? false : true;
    }

    private void parseName(int i, int i2, int i3) {
        if (this.header.regionMatches(true, i, StringTable.decode(77978), 0, 4)) {
            this.name = substringOrNull(i2, i3);
        }
    }

    private void parsePathOrFlag(int i, int i2, int i3) {
        if (this.header.regionMatches(true, i, StringTable.decode(77979), 0, 5)) {
            this.url = substringOrNull(i2, i3);
        } else if (this.header.regionMatches(true, i, StringTable.decode(77980), 0, 5)) {
            this.active = true;
        }
    }

    /**
     * The arguments are key start, key end, value start and value end; key lengths other than 4,
     * 6, 7, 8 and 11 are ignored.
     */
    void parseAttribute(int i, int i2, int i3, int i4) {
        int i5 = i2 - i;
        if (i5 == 4) {
            parseName(i, i3, i4);
        } else if (i5 == 6) {
            parsePathOrFlag(i, i3, i4);
        } else if (i5 == 7) {
            parseMaxAgeOrExpires(i, i3, i4);
        } else if (i5 == 8) {
            parseHttpOnlyOrSameSite(i, i3, i4);
        } else if (i5 == 11) {
            markPersistent(i);
        }
    }

    /**
     * Writes every collected field onto the cookie, including nulls for attributes never seen, and
     * returns that same object.
     */
    SortableItem buildCookie() {
        this.cookie.setUrl(this.url);
        this.cookie.setName(this.name);
        this.cookie.setTimestamp(computeMaxAge());
        this.cookie.setActive(this.active);
        this.cookie.setVisible(this.httpOnly);
        this.cookie.setSameSite(this.sameSite);
        this.cookie.setPersistent(this.persistent);
        return this.cookie;
    }

    /**
     * The SameSite value whose name matches, ignoring case; null for none (netty's SameSite.of is
     * not public).
     */
    private static CookieHeaderNames.SameSite sameSiteOf(String name) {
        if (name != null) {
            for (CookieHeaderNames.SameSite each : CookieHeaderNames.SameSite.values()) {
                if (each.name().equalsIgnoreCase(name)) {
                    return each;
                }
            }
        }
        return null;
    }
}
