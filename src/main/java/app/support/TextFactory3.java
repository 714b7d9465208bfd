package app.support;

public abstract class TextFactory3 {
    /**
     * Creates a new NavDirections2 on every call, passing the name unchanged.
     */
    public static NavDirections2 create(String name) {
        return new NavDirections2(name);
    }
}
