package app.support;

/**
 * A search over bytes fed one at a time: process takes the next byte and answers false once the
 * pattern ends at it; reset starts the search over.
 */
public interface BaseProvider {
    boolean process(byte value);

    void reset();
}
