/*
 * Looks up a class by a decoded name through UnsafeAccess's class loader without initializing it.
 * Any Throwable is returned as the result instead of being thrown.
 */
package app.support;

import java.security.PrivilegedAction;

public class LoaderLookupAction implements PrivilegedAction<Object> {
  final LoaderHolder loader;

  LoaderLookupAction(LoaderHolder loader) {
    this.loader = loader;
  }

  @Override
  public Object run() {
    try {
      return Class.forName(StringTable.decode(17055), false, UnsafeAccess.getClassLoader());
    } catch (Throwable e) {
      return e;
    }
  }
}
