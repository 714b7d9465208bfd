package app.support;

import io.netty.util.AsciiString;
import io.netty.util.internal.ConstantTimeUtils;
import java.util.Arrays;
import java.util.List;

/**
 * The HPACK static table (RFC 7541, Appendix A): 61 fixed header fields, indexed from 1. Netty's
 * HpackStaticTable is package-private, so the encoder uses this one. Fields of one name stand next
 * to each other, and a name maps to the smallest index it has.
 */
final class StaticTable {
    private static final List<TextPair> entries = Arrays.asList(
            field(":authority", ""),
            field(":method", "GET"),
            field(":method", "POST"),
            field(":path", "/"),
            field(":path", "/index.html"),
            field(":scheme", "http"),
            field(":scheme", "https"),
            field(":status", "200"),
            field(":status", "204"),
            field(":status", "206"),
            field(":status", "304"),
            field(":status", "400"),
            field(":status", "404"),
            field(":status", "500"),
            field("accept-charset", ""),
            field("accept-encoding", "gzip, deflate"),
            field("accept-language", ""),
            field("accept-ranges", ""),
            field("accept", ""),
            field("access-control-allow-origin", ""),
            field("age", ""),
            field("allow", ""),
            field("authorization", ""),
            field("cache-control", ""),
            field("content-disposition", ""),
            field("content-encoding", ""),
            field("content-language", ""),
            field("content-length", ""),
            field("content-location", ""),
            field("content-range", ""),
            field("content-type", ""),
            field("cookie", ""),
            field("date", ""),
            field("etag", ""),
            field("expect", ""),
            field("expires", ""),
            field("from", ""),
            field("host", ""),
            field("if-match", ""),
            field("if-modified-since", ""),
            field("if-none-match", ""),
            field("if-range", ""),
            field("if-unmodified-since", ""),
            field("last-modified", ""),
            field("link", ""),
            field("location", ""),
            field("max-forwards", ""),
            field("proxy-authenticate", ""),
            field("proxy-authorization", ""),
            field("range", ""),
            field("referer", ""),
            field("refresh", ""),
            field("retry-after", ""),
            field("server", ""),
            field("set-cookie", ""),
            field("strict-transport-security", ""),
            field("transfer-encoding", ""),
            field("user-agent", ""),
            field("vary", ""),
            field("via", ""),
            field("www-authenticate", ""));

    /** The number of entries; dynamic table indexes start after it. */
    static final int length = entries.size();

    /** Name to smallest index, names compared without case. */
    private static final CharSequenceMap<Integer> indexByName = createMap();

    private StaticTable() {
    }

    private static TextPair field(String name, String value) {
        return new TextPair(AsciiString.cached(name), AsciiString.cached(value));
    }

    /** The entry at index, 1 to length. */
    static TextPair getEntry(int index) {
        return entries.get(index - 1);
    }

    /** The smallest index of name, or -1 when the name is not in the table. */
    static int getIndex(CharSequence name) {
        Integer index = indexByName.get(name);
        return index == null ? -1 : index;
    }

    /** The index of the entry with both name and value, or -1. */
    static int getIndex(CharSequence name, CharSequence value) {
        int index = getIndex(name);
        if (index == -1) {
            return -1;
        }
        // The entries of one name are sequential, so the walk stops at the first other name.
        while (index <= length) {
            TextPair entry = getEntry(index);
            if (ConstantTimeUtils.equalsConstantTime(name, entry.first) == 0) {
                break;
            }
            if (ConstantTimeUtils.equalsConstantTime(value, entry.second) != 0) {
                return index;
            }
            index++;
        }
        return -1;
    }

    private static CharSequenceMap<Integer> createMap() {
        CharSequenceMap<Integer> map =
                new CharSequenceMap<Integer>(true, UnsupportedConverter.<Integer>getInstance(), length);
        // Walked backwards so each name is left with its smallest index.
        for (int index = length; index > 0; index--) {
            map.set(getEntry(index).first, index);
        }
        return map;
    }
}
