package app.support;

public abstract class ValueFactory9 {

    /**
     * Returns a new StringDirections2 for the scope on every call.
     */
    public static StringDirections2 create(String scope) {
        return new StringDirections2(scope);
    }
}
