/*
 * Parses, merges and rebuilds a header value that lists named entries with optional parameters.
 * parse splits raw text into RouteRequest objects. joinHeaders merges those into the caller's
 * list, changing it in place, and serializes the result back to one string. checkSupported tests
 * three request header conditions. All separators and the parameter pattern come from StringTable.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HeaderValueParser {

    private static final String NULL_STRING_B = null;
    private static final String NULL_STRING_C = null;

    private HeaderValueParser() { }

    /**
     * Merges the extensions parsed from the raw header into the given list. Parameters
     * of an extension with the same name are combined, the newly parsed values
     * replacing existing ones.
     *
     * @param rawRequestedLastHeader the raw request header
     * @param extensions the list of extensions for the response so far
     * @return the combined value for the response header
     */
    static String joinHeaders(String rawRequestedLastHeader, List<RouteRequest> extensions) {
        // A null raw header adds nothing, so only the existing list is serialized.
        for (RouteRequest extension : rawRequestedLastHeader != null
                ? parse(rawRequestedLastHeader)
                : Collections.<RouteRequest>emptyList()) {
            RouteRequest existingExtension = null;
            int matchIndex = -1;
            // The search stops at the first entry with the same name, so later duplicates in the
            // list are never merged into.
            for (int i = 0; i < extensions.size(); i++) {
                RouteRequest check = extensions.get(i);
                if (check.getName().equals(extension.getName())) {
                    existingExtension = check;
                    matchIndex = i;
                    break;
                }
            }
            if (existingExtension == null) {
                extensions.add(extension);
            } else {
                // The existing values are copied first and putAll runs second, so the new values
                // win. For example, {x=1, y=2} merged with {y=3} gives {x=1, y=3}, stored at the
                // same index. HashMap gives no fixed parameter order in the output.
                Map<String, String> params = new HashMap<String, String>(existingExtension.getParams());
                params.putAll(extension.getParams());
                extensions.set(matchIndex, new RouteRequest(existingExtension.getName(), params));
            }
        }
        StringBuilder headerValue = new StringBuilder(150);
        for (RouteRequest extension : extensions) {
            headerValue.append(extension.getName());
            Map<String, String> params = extension.getParams();
            for (Map.Entry<String, String> param : params.entrySet()) {
                headerValue.append(StringTable.decode(10133)).append(param.getKey());
                // A parameter whose value is null is written as its key alone, with no '='.
                if (param.getValue() != null) {
                    headerValue.append('=').append(param.getValue());
                }
            }
            headerValue.append(StringTable.decode(10134));
        }
        // Drops the final character. With an empty list nothing was appended and setLength(-1)
        // would throw, hence the guard.
        if (!extensions.isEmpty()) {
            headerValue.setLength(headerValue.length() - 1);
        }
        return headerValue.toString();
    }

    static {
        ClassRegistry.register(HeaderValueParser.class, 818);
    }

    private static final Pattern PARAM_PATTERN = Pattern.compile(StringTable.decode(10132));
    private static final char NULL_CHAR_D = 0;

    public static List<RouteRequest> parse(String header) {
        // String.split takes a regular expression and drops trailing empty strings, so a header
        // made only of separators yields zero parts and the empty list below.
        String[] parts = header.split(StringTable.decode(10135));
        if (parts.length > 0) {
            List<RouteRequest> extensions = new ArrayList<RouteRequest>(parts.length);
            for (String part : parts) {
                String[] arr = part.split(StringTable.decode(10136));
                // The first segment, trimmed, is the name, and the rest are parameters.
                String name = arr[0].trim();
                Map<String, String> params;
                if (arr.length > 1) {
                    params = new HashMap<String, String>(arr.length - 1);
                    for (int i = 1; i < arr.length; i++) {
                        String entry = arr[i].trim();
                        Matcher m = PARAM_PATTERN.matcher(entry);
                        // Entries that fail the pattern, or match without group 1, are dropped.
                        // Group 3 may be null, which gives a key without a value.
                        if (m.matches() && m.group(1) != null) {
                            params.put(m.group(1), m.group(3));
                        }
                    }
                } else {
                    params = Collections.emptyMap();
                }
                extensions.add(new RouteRequest(name, params));
            }
            return extensions;
        }
        return Collections.emptyList();
    }

    static boolean checkSupported(HttpHeaders requestHeaders) {
        // True only when the first header is present, the second contains the expected value and
        // the first also holds its expected value. Both value checks ignore case.
        return requestHeaders.contains(LookupKeys2.lookupKey73)
                && requestHeaders.containsValue(LookupKeys2.lookupKey21, LookupKeys.lookupKey53, true)
                && requestHeaders.contains(LookupKeys2.lookupKey73,
                        LookupKeys.lookupKey54, true);
    }
}
