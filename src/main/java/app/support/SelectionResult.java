package app.support;

/**
 * Told the outcome of one selection made for an engine: cleared, or the name that was selected.
 */
public interface SelectionResult {
    void onCleared();

    void onSelected(String name) throws Exception;
}
