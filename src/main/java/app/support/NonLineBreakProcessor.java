package app.support;

public final class NonLineBreakProcessor implements ByteMatcher2 {

    /**
     * Package-private, so only this package creates instances.
     */
    NonLineBreakProcessor() {
    }

    /**
     * Stops processing upon encountering new lines.
     *
     * @param value the byte to be checked
     * @return {@code false} if the byte is either '\r' or '\n', {@code true} otherwise.
     */
    @Override
    public boolean matches(byte value) throws Exception {
        return value != '\r' && value != '\n';
    }
}
