/*
 * Abstract task base that passes context, name and aliases up to BaseTask and keeps a retry limit
 * and a timeout in seconds, both fixed at construction, for subclasses.
 */
package app.support;

public abstract class BaseRequestTask extends BaseTask {
    protected final int retryLimit;
    protected final int timeoutSeconds;

    protected BaseRequestTask(TaskContext context, String name, String[] aliases, int retryLimit, int timeoutSeconds) {
        super(context, name, aliases);
        this.retryLimit = retryLimit;
        this.timeoutSeconds = timeoutSeconds;
    }
}
