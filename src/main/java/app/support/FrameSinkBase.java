package app.support;

/**
 * Base contract of the frame writers; it declares no members of its own.
 */
public interface FrameSinkBase {
}
