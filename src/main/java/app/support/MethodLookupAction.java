/*
 * Privileged action returning the public no-argument method on type named by a StringTable entry;
 * a null parameter array counts as empty.
 */
package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

public final class MethodLookupAction implements PrivilegedExceptionAction<Method> {
    final Class type;
    MethodLookupAction(Class type) { this.type = type; }
    @Override
    public Method run() throws Exception {
        return type.getMethod(StringTable.araToDouble(12697), (Class[])null);
    }
}
