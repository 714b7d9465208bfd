package app.support;

/**
 * The second location service ApiClientManager creates; nothing calls it yet.
 */
public interface TrustingApi2 {
}
