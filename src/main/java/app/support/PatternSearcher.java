package app.support;

/**
 * The search PatternMatcher hands out: Knuth-Morris-Pratt over its pattern and failure table,
 * one byte at a time.
 */
public final class PatternSearcher implements BaseProvider {
    private final byte[] pattern;
    private final int[] failure;
    private int position;

    PatternSearcher(byte[] pattern, int[] failure) {
        this.pattern = pattern;
        this.failure = failure;
    }

    @Override
    public boolean process(byte value) {
        while (position > 0 && pattern[position] != value) {
            position = failure[position];
        }
        if (pattern[position] == value) {
            position++;
        }
        if (position == pattern.length) {
            // Found: the next search goes on from the longest proper border of the pattern.
            position = failure[position];
            return false;
        }
        return true;
    }

    @Override
    public void reset() {
        position = 0;
    }
}
