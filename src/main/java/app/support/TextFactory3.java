package app.support;

public abstract class TextFactory3 {
    /**
     * Creates a new NameOnlyDirections on every call, passing the name unchanged.
     */
    public static NameOnlyDirections create(String name) {
        return new NameOnlyDirections(name);
    }
}
