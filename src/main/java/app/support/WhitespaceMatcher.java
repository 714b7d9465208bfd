/*
 * Byte matcher that accepts only the ASCII space (32) and horizontal tab (9).
 */
package app.support;

public final class WhitespaceMatcher implements ByteMatcher2 {

    WhitespaceMatcher() {
        super();
    }

    @Override
    public boolean matches(byte value) throws Exception {
        if (value != 32) {
            int code = value;
            if (code != 9) {
                return false;
            }
        }
        return true;
    }
}
