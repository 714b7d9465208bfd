/*
 * A privileged action that returns the current thread's context class loader when run.
 */
package app.support;

import java.security.PrivilegedAction;

public final class ContextClassLoaderAction implements PrivilegedAction<ClassLoader> {
  ContextClassLoaderAction() {
  }

  @Override
  public ClassLoader run() {
    return Thread.currentThread().getContextClassLoader();
  }
}
