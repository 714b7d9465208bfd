package app.support;

/**
 * Accepts every byte except a carriage return ({@code <CR>}).
 */
public final class CarriageReturnFilter implements ByteMatcher2 {

    CarriageReturnFilter() {
        // Prevent outside initialization
    }

    @Override
    public boolean matches(byte value) throws Exception {
        // True for any byte other than 13 (ASCII CR).
        return value != 13;
    }
}
