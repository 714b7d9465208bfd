/*
 * Builds one Regex from a string-table entry at class load and hands out that same instance.
 */
package app.support;

import kotlin.text.Regex;

public abstract class PatternHolder {
    private static final Regex PATTERN = new Regex(StringTable.decode(23011));

    public static final Regex getPattern() {
        return PATTERN;
    }
}
