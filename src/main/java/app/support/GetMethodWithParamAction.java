/*
 * Privileged action that looks up a public method on targetClass, with a name taken from
 * StringTable and exactly one parameter of paramType.
 */
package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

public final class GetMethodWithParamAction implements PrivilegedExceptionAction<Method> {
    final Class paramType;
    final Class targetClass;

    GetMethodWithParamAction(Class targetClass, Class paramType) {
        this.targetClass = targetClass;
        this.paramType = paramType;
    }

    @Override
    public Method run() throws Exception {
        Class target = this.targetClass;
        Class[] parameterTypes = new Class[1];
        parameterTypes[0] = this.paramType;
        // getMethod also searches inherited public methods and throws NoSuchMethodException when
        // none matches.
        return target.getMethod(StringTable.decode(12547), parameterTypes);
    }
}
