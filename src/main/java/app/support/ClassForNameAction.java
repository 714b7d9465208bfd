package app.support;

import java.security.PrivilegedAction;

public final class ClassForNameAction implements PrivilegedAction<Object> {
    ClassForNameAction() {
    }

    /**
     * The class is initialized when loaded through this class's loader. Any Throwable is
     * returned instead of thrown, so callers must check whether the result is a Class.
     */
    @Override // java.security.PrivilegedAction
    public Object run() {
        try {
            return Class.forName(StringTable.decode(13718), true, ClassForNameAction.class.getClassLoader());
        } catch (Throwable e) {
            return e;
        }
    }
}
