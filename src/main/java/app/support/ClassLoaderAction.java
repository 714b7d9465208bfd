/*
 * A privileged action that returns the class loader of the class given at construction.
 */
package app.support;

import java.security.PrivilegedAction;

public final class ClassLoaderAction implements PrivilegedAction<ClassLoader> {
   final Class owner;

   ClassLoaderAction(Class cl) {
      this.owner = cl;
   }

   @Override
   public ClassLoader run() {
      return this.owner.getClassLoader();
   }
}
