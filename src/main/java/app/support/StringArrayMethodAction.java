/*
 * Privileged action returning the public method on type that takes one String[] parameter and is
 * named by a StringTable entry; lookup failures propagate from run.
 */
package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

public final class StringArrayMethodAction implements PrivilegedExceptionAction<Method> {
    final Class type;
    StringArrayMethodAction(Class type) { this.type = type; }

    @Override
    public Method run() throws Exception {
        return type.getMethod(
                StringTable.araToDouble(12700),
                (new Class[]{String[].class}));
    }
}
