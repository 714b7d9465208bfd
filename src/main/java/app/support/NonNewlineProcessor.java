/*
 * Byte matcher accepting every byte except the line-feed value 10.
 */
package app.support;

public final class NonNewlineProcessor implements ByteMatcher2 {

    NonNewlineProcessor() { }

    @Override
    public boolean matches(byte value) throws Exception {
        return value != 10;
    }
}
