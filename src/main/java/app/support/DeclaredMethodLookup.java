/*
 * A PrivilegedAction that finds a method taking a Class and an int declared on the target's
 * runtime class. It returns either the Method or the lookup exception.
 */
package app.support;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;

public final class DeclaredMethodLookup implements PrivilegedAction<Object> {
    final Object target;

    DeclaredMethodLookup(Object target) {
        this.target = target;
    }

    @Override
    public Object run() {
        try {
            Method method = this.target.getClass().getDeclaredMethod(StringTable.decode(36396), Class.class, Integer.TYPE);
            return method;
        } catch (NoSuchMethodException e) {
            return e;
        } catch (SecurityException e) {
            return e;
        }
    }
}
