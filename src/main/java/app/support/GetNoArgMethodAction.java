/*
 * Privileged action that returns the public no-argument method with a StringTable-supplied name on
 * targetClass, searching inherited public methods too.
 */
package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

public final class GetNoArgMethodAction implements PrivilegedExceptionAction<Method> {
    final Class targetClass;

    GetNoArgMethodAction(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public Method run() throws Exception {
        return this.targetClass.getMethod(StringTable.decode(12644), new Class[0]);
    }
}
