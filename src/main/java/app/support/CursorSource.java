package app.support;

/**
 * Source a {@link Cursor2} reads from; it declares no members of its own.
 */
public interface CursorSource {
}
