/*
 * Runnable that also accepts other Runnables through execute.
 */
package app.support;

public interface RunnableExecutor extends Runnable {
    void execute(Runnable runnable);
}
