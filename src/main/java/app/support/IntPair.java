/*
 * Immutable holder for two ints, read directly through package-visible fields.
 */
package app.support;

public class IntPair {
    final int first;

    final int second;

    IntPair(final int first, final int second) {
        super();
        this.first = first;
        this.second = second;
    }
}
