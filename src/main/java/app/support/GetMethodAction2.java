/*
 * Privileged action that looks up a public no-argument method, by a name from StringTable, on the
 * given class; getMethod throws NoSuchMethodException if that method is absent.
 */
package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

public final class GetMethodAction2 implements PrivilegedExceptionAction<Method> {
    final Class targetClass;

    GetMethodAction2(final Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public Method run() throws Exception {
        return targetClass.getMethod(StringTable.decode(12511), (Class[]) null);
    }
}
