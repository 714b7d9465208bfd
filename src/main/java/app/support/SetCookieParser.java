/*
 * Parses one header value into a cookie. The first name/value section becomes the cookie through
 * parseSection. Each later section goes to a SetCookieParser2 builder as an attribute, and
 * buildCookie produces the result. STRICT and LAX differ only in the flag passed to the base
 * parser. Parsing stops at the end of the string or at a comma met between sections. It returns
 * null for an empty header, a header of only separators, or a first section that parseSection
 * rejects.
 */
package app.support;

public final class SetCookieParser extends AbstractTokenParser {
    public static final app.support.SetCookieParser STRICT = new app.support.SetCookieParser(true);
    public static final app.support.SetCookieParser LAX = new app.support.SetCookieParser(false);

    private SetCookieParser(boolean enforceMaxAgeFlag) {
        super(enforceMaxAgeFlag);
    }

    public SortableItem parse(String header) {
        int length = ((String) Preconditions2.checkNotNull((Object) header, aHf.a(26264))).length();
        if (length == 0) {
            return null;
        }
        app.support.SetCookieParser2 builder = null;
        int position = 0;
        while (position != length) {
            char current = header.charAt(position);
            if (current == ',') {
                break;
            }
            // Whitespace and ';' between sections are skipped one character at a time.
            if (current != '\t' && current != '\n' && current != 11 && current != '\f' && current != '\r'
                    && current != ' ' && current != ';') {
                int cursor = position;
                int nameEnd;
                int valueBegin;
                int nextPosition;
                int valueEnd;
                // Scans from the section start to the first ';', '=' or end of string. A name
                // without '=' gets value bounds of -1; for example, the six-character header
                // "Secure" gives nameEnd 6.
                while (true) {
                    char scanned = header.charAt(cursor);
                    if (scanned == ';') {
                        nameEnd = cursor;
                        valueBegin = -1;
                        valueEnd = -1;
                        nextPosition = nameEnd;
                        break;
                    }
                    // An '=' at the very end yields an empty value with both bounds 0: for "a=",
                    // valueBegin 2 equals the length 2, so nameEnd is 1 and nextPosition is 2.
                    // Otherwise the value runs to the index from indexOf(59, valueBegin), or to
                    // the end when that index is not positive.
                    if (scanned == '=') {
                        valueBegin = cursor + 1;
                        if (valueBegin == length) {
                            nameEnd = cursor;
                            nextPosition = valueBegin;
                            valueEnd = 0;
                            valueBegin = 0;
                        } else {
                            nextPosition = header.indexOf(59, valueBegin);
                            if (nextPosition <= 0) {
                                nextPosition = length;
                            }
                            nameEnd = cursor;
                            valueEnd = nextPosition;
                        }
                        break;
                    }
                    if (++cursor != length) {
                        continue;
                    }
                    nameEnd = length;
                    valueBegin = -1;
                    nextPosition = cursor;
                    valueEnd = -1;
                    break;
                }
                // a trailing comma is not part of the value
                if (valueEnd > 0 && header.charAt(valueEnd - 1) == ',') {
                    valueEnd--;
                }
                // A null from parseSection on the first section aborts the whole parse, while
                // later sections only add attributes to the builder.
                if (builder == null) {
                    Cookie cookie = this.parseSection(header, position, nameEnd, valueBegin, valueEnd);
                    if (cookie == null) {
                        return null;
                    }
                    builder = new app.support.SetCookieParser2(cookie, header);
                } else {
                    builder.parseAttribute(position, nameEnd, valueBegin, valueEnd);
                }
                position = nextPosition;
                continue;
            }
            position++;
        }
        return builder != null ? builder.buildCookie() : null;
    }
}
