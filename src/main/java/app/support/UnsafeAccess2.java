/*
 * Obtains the sun.misc.Unsafe instance once at class load and records whether Unsafe offers two
 * method signatures, (Object, long, long) and (Object, long, Object), looked up by decoded names.
 * fieldOffset turns a declared field name into the offset that Unsafe uses for that field. The
 * static fields initialize in declaration order, so UNSAFE is set before the two probes, which
 * only reflect on the Unsafe class.
 */
package app.support;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import sun.misc.Unsafe;

public class UnsafeAccess2 {
    public static final Unsafe UNSAFE = loadUnsafe();
    public static final boolean HAS_OBJECT_LONG_OBJECT_METHOD = hasObjectLongObjectMethod();
    public static final boolean HAS_OBJECT_LONG_LONG_METHOD = hasObjectLongLongMethod();

    public static long fieldOffset(Class clazz, String fieldName) throws RuntimeException {
        try {
            // getDeclaredField sees only fields declared by clazz itself, not inherited ones; a
            // missing name is rethrown as an unchecked RuntimeException.
            return UNSAFE.objectFieldOffset(clazz.getDeclaredField(fieldName));
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean hasObjectLongLongMethod() {
        try {
            // getMethod finds public methods only; any exception, not just NoSuchMethodException,
            // makes the probe return false.
            Unsafe.class.getMethod(StringTable.decode(7798), new Class[]{ Object.class, long.class, long.class });
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    private static Unsafe loadUnsafe() {
        try {
            // First reads the static field with a decoded name; if that fails for any reason, it
            // falls back to the private no-argument constructor, and if both fail the
            // RuntimeException makes class initialization fail with ExceptionInInitializerError.
            Field unsafeField = Unsafe.class.getDeclaredField(StringTable.decode(7797));
            unsafeField.setAccessible(true);
            return (Unsafe) unsafeField.get(null);
        } catch (Exception e) {
            try {
                Constructor<Unsafe> constructor = Unsafe.class.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (Exception e2) {
                throw new RuntimeException(e2);
            }
        }
    }

    private static boolean hasObjectLongObjectMethod() {
        try {
            Unsafe.class.getMethod(StringTable.decode(7799), new Class[]{ Object.class, long.class, Object.class });
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }
}
