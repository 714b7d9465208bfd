package app.support;

/**
 * The store service ApiClientManager creates; nothing calls it yet.
 */
public interface StoreApi {
}
