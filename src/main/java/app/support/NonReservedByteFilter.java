package app.support;

/**
 * Accepts every byte that AsciiText.isReserved rejects.
 */
public final class NonReservedByteFilter implements ByteMatcher2 {

    NonReservedByteFilter() {
    }

    @Override
    public boolean matches(byte bb) {
        return !AsciiText.isReserved(bb);
    }
}
