/*
 * Holder of two character sequences and an int count, fixed at construction.
 */
package app.support;

public final class CharSequencePair {
    final CharSequence first, second;
    final int count;

    CharSequencePair(CharSequence first, CharSequence second, int count) {
        this.first = first;
        this.second = second;
        this.count = count;
    }
}
