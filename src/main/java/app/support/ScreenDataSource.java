package app.support;

/**
 * A frame handed along a connection's pipeline; name() tells its kind.
 */
public interface ScreenDataSource {
    String name();
}
