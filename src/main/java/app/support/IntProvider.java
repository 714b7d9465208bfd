package app.support;

public interface IntProvider {
    /**
     * May throw any checked exception, so callers must handle Exception.
     */
    int getValue() throws Exception;
}
