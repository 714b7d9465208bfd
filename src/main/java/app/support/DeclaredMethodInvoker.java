/*
 * A PrivilegedAction that loads a named class through the class loader of UnsafeAccess and invokes
 * that class's no-argument declared method statically. It returns the result, or any Throwable
 * raised, instead of throwing.
 */
package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;

public final class DeclaredMethodInvoker implements PrivilegedAction<Object> {
    DeclaredMethodInvoker() {
    }

    @Override
    public Object run() {
        try {
            Class loadedClass = UnsafeAccess.getClassLoader(UnsafeAccess.class).loadClass(StringTable.decode(36400));
            Method method = loadedClass.getDeclaredMethod(StringTable.decode(36401));
            return method.invoke((Object)null);
        } catch (Throwable e) {
            return e;
        }
    }
}
