/*
 * Checks, inside a privileged call, that the given Unsafe instance exposes a set of methods and
 * can work with native memory. Which methods are checked depends on the SDK version reported by
 * UnsafeAccess. The outcome is returned rather than thrown, so the caller inspects the action's
 * result. Three exception types are converted this way; any other exception propagates.
 */
package app.support;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

import sun.misc.Unsafe;

public final class UnsafeAccessChecker implements PrivilegedAction<Object> {
    /**
     * The instance whose runtime class is inspected and whose native memory methods are exercised.
     */
    final Unsafe unsafe;

    UnsafeAccessChecker(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    // Probes the required Unsafe methods; returns the failure, or null when all are present.
    @Override
    public Object run() {
        // Names used with two signatures each are decoded once up front; one form takes a raw
        // address, the other an object and an offset.
        String longPairName = StringTable.decode(36404);
        String longIntName = StringTable.decode(36405);
        String longByteName = StringTable.decode(36406);
        String firstLongName = StringTable.decode(36407);
        String secondLongName = StringTable.decode(36408);
        String thirdLongName = StringTable.decode(36409);
        String longLongByteName = StringTable.decode(36410);

        Exception failure;
        try {
            // getDeclaredMethod sees only methods declared on this exact class, not inherited
            // ones.
            Class unsafeClass = this.unsafe.getClass();
            String methodName = StringTable.decode(36411);
            // Five parameters: an Object and a long, another Object and a long, then a long.
            Class[] parameterTypes = new Class[]{Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE};
            // This first probe runs on every SDK version; a missing method throws
            // NoSuchMethodException and ends the check.
            unsafeClass.getDeclaredMethod(methodName, parameterTypes);
            // At 24 and above, both the full probe list and the memory test run; at exactly 23,
            // only the memory test runs; below 23, only the first probe runs.
            if (UnsafeAccess.sdkVersion() > 23) {
                methodName = StringTable.decode(36412);
                parameterTypes = new Class[]{Field.class};
                // Each lookup result is discarded; only whether the method exists matters.
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = StringTable.decode(36413);
                parameterTypes = new Class[]{Field.class};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = StringTable.decode(36414);
                parameterTypes = new Class[]{Field.class};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = StringTable.decode(36415);
                parameterTypes = new Class[]{Class.class};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = StringTable.decode(36416);
                parameterTypes = new Class[]{Class.class};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = StringTable.decode(36417);
                parameterTypes = new Class[]{Long.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = StringTable.decode(36418);
                parameterTypes = new Class[]{Long.TYPE, Long.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = StringTable.decode(36419);
                parameterTypes = new Class[]{Long.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                // From here each name is probed twice, first with address-only parameters, then
                // with a leading Object.
                methodName = longLongByteName;
                parameterTypes = new Class[]{Long.TYPE, Long.TYPE, Byte.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = longLongByteName;
                parameterTypes = new Class[]{Object.class, Long.TYPE, Long.TYPE, Byte.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = StringTable.decode(36420);
                parameterTypes = new Class[]{Object.class, Long.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = thirdLongName;
                parameterTypes = new Class[]{Long.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = thirdLongName;
                parameterTypes = new Class[]{Object.class, Long.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = secondLongName;
                parameterTypes = new Class[]{Long.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = secondLongName;
                parameterTypes = new Class[]{Object.class, Long.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = firstLongName;
                parameterTypes = new Class[]{Long.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = firstLongName;
                parameterTypes = new Class[]{Object.class, Long.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = longByteName;
                parameterTypes = new Class[]{Long.TYPE, Byte.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = longByteName;
                parameterTypes = new Class[]{Object.class, Long.TYPE, Byte.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = longIntName;
                parameterTypes = new Class[]{Long.TYPE, Integer.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = longIntName;
                parameterTypes = new Class[]{Object.class, Long.TYPE, Integer.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = longPairName;
                parameterTypes = new Class[]{Long.TYPE, Long.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = longPairName;
                parameterTypes = new Class[]{Object.class, Long.TYPE, Long.TYPE};
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
                methodName = StringTable.decode(36421);
                // A null parameter array is treated as empty, so this looks up a method with no
                // arguments.
                parameterTypes = null;
                unsafeClass.getDeclaredMethod(methodName, parameterTypes);
            }

            if (UnsafeAccess.sdkVersion() >= 23) {
                // Allocates 8 bytes, writes one long and frees them. The value is never read back;
                // the check passes as long as none of the three calls throws.
                long address = this.unsafe.allocateMemory(8L);
                this.unsafe.putLong(address, 42L);
                // Freed in the same block, so a successful probe leaves no native memory
                // allocated.
                this.unsafe.freeMemory(address);
            }
            return null;
        } catch (UnsupportedOperationException e) {
            failure = e;
        } catch (NoSuchMethodException e) {
            failure = e;
        } catch (SecurityException e) {
            failure = e;
        }

        return failure;
    }
}
