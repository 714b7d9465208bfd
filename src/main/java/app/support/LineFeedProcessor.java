/*
 * Byte matcher that accepts only the line-feed byte value 10.
 */
package app.support;

public final class LineFeedProcessor implements ByteMatcher2 {

    LineFeedProcessor() { }

    @Override
    public boolean matches(byte value) throws Exception {
        return value == 10;
    }
}
