/*
 * Static factories that wrap a byte array in a PatternMatcher or in a BitapPatternMatcher.
 */
package app.support;

public abstract class BufferFactory7 implements HasConfig {

    public static PatternMatcher readerOf(byte[] u) {
        return new PatternMatcher(u);
    }

    public static BitapPatternMatcher bufferOf(byte[] u) {
        return new BitapPatternMatcher(u);
    }

}
