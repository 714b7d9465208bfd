package app.support;

/**
 * Source of a count, read through CountProvider.
 */
public interface CountSource {
    /**
     * May throw any checked exception; CountProvider passes it on to its caller.
     */
    int count() throws Exception;
}
