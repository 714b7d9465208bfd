/*
 * Read-only view of a cursor: its position, whether it is closed, and its source.
 */
package app.support;

public interface Cursor2 extends ConfigurableValue {
    int getPosition();

    boolean isClosed();

    CursorSource getSource();
}
