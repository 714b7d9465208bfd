package app.support;

public abstract class DirectionsFactory {
    /**
     * Each call returns a new SingleStringNavDirections built from arg.
     */
    public static SingleStringNavDirections create(String arg) {
        return new SingleStringNavDirections(arg);
    }
}
