/*
 * Package-visible holder of a character sequence, a start index and an ignoreCase flag; it does no
 * checks of its own.
 */
package app.support;

public final class TextSpan {

    final CharSequence text;

    final int start;

    final boolean ignoreCase;

    TextSpan(CharSequence text, int start, boolean ignoreCase) {
        this.text = text;
        this.start = start;
        this.ignoreCase = ignoreCase;
    }
}
