package app.support;

import io.netty.util.internal.StringUtil;
import java.util.List;

/**
 * Splits a comma-joined header value back into its CSV fields, unescaping each.
 */
final class ValueSplitter {
    private ValueSplitter() {
    }

    static List<CharSequence> split(CharSequence value) {
        return StringUtil.unescapeCsvFields(value);
    }
}
