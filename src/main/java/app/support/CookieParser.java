package app.support;

import io.netty.handler.codec.http.Cookie;
import io.netty.handler.codec.http.DefaultCookie;
import io.netty.util.internal.logging.InternalLogger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@Deprecated
public final class CookieParser {
    private final InternalLogger logger = LoggerFactory2.getLogger(CookieParser.class);
    private final boolean strict;

    private static final String reservedName1 = null;

    private static final String reservedName2 = null;

    private static final String reservedName3 = null;

    private static final String reservedName4 = null;

    private static final String reservedName5 = null;

    private static final CookieParser strictParser;
    private static final CookieParser lenientParser;

    static {
        ClassRegistry.register(CookieParser.class, 273);
        strictParser = new CookieParser(true);
        lenientParser = new CookieParser(false);
    }

    private CookieParser(final boolean strict) {
        this.strict = strict;
    }

    private DefaultCookie buildCookie(String name, String value) {
        if (name == null || name.length() == 0) {
            logger.debug(StringTable.decode(53047));
            return null;
        }

        if (value == null) {
            logger.debug(StringTable.decode(53043));
            return null;
        }

        final CharSequence unwrappedValue = HeaderTokenUtil.unquote(value);
        if (unwrappedValue == null) {
            logger.debug(StringTable.decode(53044), unwrappedValue);
            return null;
        }
        if (strict) {
            int invalidOctetPos;
            if ((invalidOctetPos = HeaderTokenUtil.indexOfNonToken(name)) >= 0) {
                if (logger.isDebugEnabled()) {
                    logger.debug(StringTable.decode(53045), name, name.charAt(invalidOctetPos));
                }
                return null;
            }
        }

        final boolean wrappedValue = unwrappedValue.length() != value.length();

        if (strict) {
            int invalidOctetPos;
            if ((invalidOctetPos = HeaderTokenUtil.indexOfNonHeaderToken(unwrappedValue)) >= 0) {
                if (logger.isDebugEnabled()) {
                    logger.debug(StringTable.decode(53046), unwrappedValue, unwrappedValue.charAt(invalidOctetPos));
                }
                return null;
            }
        }

        final DefaultCookie wf = new DefaultCookie(name, unwrappedValue.toString());
        wf.setWrap(wrappedValue);

        return wf;
    }

    public static Set<Cookie> parse(final String header) {
        return parseWithMode(header, true);
    }

    public static Set<Cookie> parseWithMode(final String header, final boolean mode) {
        return (mode ? strictParser : lenientParser).parseCookies(header);
    }

    private static void splitNameValues(final String header, final List<String> names, final List<String> values) {
        final int headerLen = header.length();
        boolean skipName;

        for (int i = 0; i != headerLen; ) {

            char c = header.charAt(i);

            // Skip whitespace and separators
            while (c == ' ' || c == '\t' || c == '\n' || c == '\u000b' || c == '\f' || c == '\r' || c == ',' || c == ';') {
                i++;

                if (i != headerLen) {
                    c = header.charAt(i);
                }
                else {
                    return;
                }
            }

            do {
                skipName = false;

                // skip leading '$' characters
                if (c == '$') {
                    i++;
                    if (i == headerLen) {
                        return;
                    }
                    c = header.charAt(i);
                    skipName = true;
                }
            }
            while (skipName);

            String name;
            String value;

            if (i != headerLen) {

                final int nameStartPos = i;

                for (; ; ) {

                    c = header.charAt(i);

                    if (c == '=') {
                        name = header.substring(nameStartPos, i);
                        i++;

                        if (i == headerLen) {
                            value = StringTable.decode(53042);
                        }
                        else {
                            c = header.charAt(i);
                            if (c != '\"' && c != '\'') {
                                final int semiPos = header.indexOf(';', i);
                                final int valueEndPos;
                                if (semiPos > 0) {
                                    valueEndPos = semiPos;
                                    value = header.substring(i, valueEndPos);
                                }
                                else {
                                    valueEndPos = headerLen;
                                    value = header.substring(i);
                                }
                                i = valueEndPos;
                            }
                            else {
                                final char initiator = c;
                                final StringBuilder valWriter = new StringBuilder(header.length() - i);
                                i++;
                                boolean isEscaped = false;
                                for (; ; ) {
                                    if (i == headerLen) {
                                        value = valWriter.toString();
                                        break;
                                    }
                                    if (isEscaped) {
                                        isEscaped = false;

                                        c = header.charAt(i);
                                        if (c == '\"' || c == '\'' || c == '\\') {
                                            valWriter.setCharAt(valWriter.length() - 1, c);
                                        }
                                        else {
                                            valWriter.append(c);
                                        }
                                        i++;
                                    }
                                    else {
                                        c = header.charAt(i++);
                                        if (c == initiator) {
                                            value = valWriter.toString();
                                            break;
                                        }
                                        valWriter.append(c);
                                        isEscaped = c == '\\';
                                    }
                                }
                            }
                        }
                        break;
                    }
                    else if (c == ';') {
                        name = header.substring(nameStartPos, i);
                        value = null;
                        break;
                    }

                    i++;

                    if (i != headerLen) {
                        continue;
                    }
                    else {
                        name = header.substring(nameStartPos);
                        value = null;
                        break;
                    }
                }
            }
            else {
                name = null;
                value = null;
            }

            names.add(name);
            values.add(value);
        }
    }

    private Set<Cookie> parseCookies(final String header) {
        final List<String> names = new ArrayList<>(8);
        final List<String> values = new ArrayList<>(8);

        splitNameValues(header, names, values);

        if (names.isEmpty()) {
            return Collections.emptySet();
        }

        final String versionName = StringTable.decode(53029);
        int version = 0;
        int i;
        if (names.get(0).equalsIgnoreCase(versionName)) {
            // version is specified
            try {
                version = Integer.parseInt(values.get(0));
            }
            catch (final NumberFormatException ignore) {
                // Ignore bad attribute format
            }
            i = 1;
        }
        else {
            i = 0;
        }

        if (names.size() <= i) {
            // nothing left after the version pair
            return Collections.emptySet();
        }

        final Set<Cookie> cookies = new TreeSet<>();

        for (; i < names.size(); i++) {
            String name = names.get(i);
            String value = values.get(i);
            if (value == null) {
                value = StringTable.decode(53030);
            }

            final DefaultCookie wf = buildCookie(name, value);
            if (wf == null) {
                break;
            }

            String comment = null;
            String commentURL = null;
            boolean discard = false;

            String domain = null;
            String path = null;

            List<Integer> ports = new ArrayList<>(2);

            long maxAge = Long.MIN_VALUE;

            boolean secure = false;
            boolean httpOnly = false;

            for (int j = i + 1; j < names.size(); j++, i++) {
                name = names.get(j);
                value = values.get(j);

                if (StringTable.decode(53031).equalsIgnoreCase(name)) {
                    discard = true;
                }
                else if (StringTable.decode(53032).equalsIgnoreCase(name)) {
                    secure = true;
                }
                else if (StringTable.decode(53033).equalsIgnoreCase(name)) {
                    httpOnly = true;
                }
                else if (StringTable.decode(53034).equalsIgnoreCase(name)) {
                    comment = value;
                }
                else if (StringTable.decode(53035).equalsIgnoreCase(name)) {
                    commentURL = value;
                }
                else if (StringTable.decode(53036).equalsIgnoreCase(name)) {
                    domain = value;
                }
                else if (StringTable.decode(53037).equalsIgnoreCase(name)) {
                    path = value;
                }
                else if (StringTable.decode(53038).equalsIgnoreCase(name)) {
                    final Date date = HttpDate.parse(value);
                    if (date != null) {
                        final long maxAgeMillis = date.getTime() - System.currentTimeMillis();
                        maxAge = maxAgeMillis / 1000L + (maxAgeMillis % 1000L != 0L ? 1 : 0);
                    }
                }
                else if (StringTable.decode(53039).equalsIgnoreCase(name)) {
                    maxAge = Integer.parseInt(value);
                }
                else if (versionName.equalsIgnoreCase(name)) {
                    version = Integer.parseInt(value);
                }
                else if (StringTable.decode(53040).equalsIgnoreCase(name)) {
                    final String[] portsStr = value.split(StringTable.decode(53041));
                    for (final String p : portsStr) {
                        try {
                            ports.add(Integer.valueOf(p));
                        }
                        catch (final NumberFormatException ignore) {
                            // Ignore bad attribute format
                        }
                    }
                }
                else {
                    break;
                }
            }

            wf.setVersion(version);
            wf.setMaxAge(maxAge);
            wf.setPath(path);
            wf.setDomain(domain);
            wf.setSecure(secure);
            wf.setHttpOnly(httpOnly);

            if (version > 0) {
                wf.setComment(comment);
            }
            if (version > 1) {
                wf.setCommentUrl(commentURL);
                wf.setPorts(ports);
                wf.setDiscard(discard);
            }

            cookies.add(wf);
        }

        return cookies;
    }
}
