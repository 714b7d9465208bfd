/*
 * Privileged action that returns the given thread's context class loader. The owner field is
 * stored but not read here.
 */
package app.support;

import java.security.PrivilegedAction;

public class ContextClassLoaderAction2 extends Object implements PrivilegedAction<ClassLoader> {
    final GlobalExecutor owner;
    final Thread thread;

    ContextClassLoaderAction2(GlobalExecutor owner, Thread thread) {
        this.owner = owner;
        this.thread = thread;
    }

    @Override
    public ClassLoader run() {
        return thread.getContextClassLoader();
    }
}
