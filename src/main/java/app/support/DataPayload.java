package app.support;

/**
 * Payload a {@link ResultBuilder} carries; it declares no members of its own.
 */
public interface DataPayload {
}
