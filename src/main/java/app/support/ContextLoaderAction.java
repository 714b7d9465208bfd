/*
 * PrivilegedAction that sets the given class loader as the context class loader of the given
 * thread and returns null.
 */
package app.support;

import java.security.PrivilegedAction;

public final class ContextLoaderAction implements PrivilegedAction<Void> {
   final Thread thread;
   final ClassLoader loader;

   ContextLoaderAction(Thread thread, ClassLoader loader) {
      this.thread = thread;
      this.loader = loader;
   }

   public Void run() {
      this.thread.setContextClassLoader(this.loader);
      return null;
   }
}
