/*
 * A privileged action that returns the JVM's system class loader, for use with doPrivileged.
 */
package app.support;

import java.security.PrivilegedAction;

public final class SystemClassLoaderAction implements PrivilegedAction<ClassLoader> {
   SystemClassLoaderAction() {
   }

   @Override
   public ClassLoader run() {
      return ClassLoader.getSystemClassLoader();
   }
}
