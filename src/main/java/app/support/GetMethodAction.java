/*
 * Privileged action that looks up a public no-argument method, named by a decoded string, on the
 * given class. Lookup exceptions propagate out of run.
 */
package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

public final class GetMethodAction implements PrivilegedExceptionAction<Method> {
  final Class clazz;

  GetMethodAction(Class clazz) {
    this.clazz = clazz;
  }

  @Override
  public Method run() throws Exception {
    return this.clazz.getMethod(StringTable.decode(9956), null);
  }
}
