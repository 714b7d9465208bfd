/*
 * Builds a ResultSource from an array of TaskExecutor2 values.
 */
package app.support;

public interface ProviderFactory {
    ResultSource createProvider(TaskExecutor2[] futures);
}
