/*
 * Privileged action that reads a static boolean from a class named through StringTable. On Java 9
 * and later, when Unsafe is available, it reads fields directly; otherwise it invokes a
 * no-argument static method of that class. The Unsafe path also copies a static long into the
 * shared AtomicLong along the way. Reflective failures are returned rather than thrown, so callers
 * must check whether run() gave back a Throwable or a value.
 */
package app.support;

import io.netty.util.internal.ReflectionUtil;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PrivilegedAction;
import java.util.concurrent.atomic.AtomicLong;

public final class UnsafeTimestampReader implements PrivilegedAction<Object> {
   final AtomicLong timestamp;

   UnsafeTimestampReader(AtomicLong timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public Object run() {
      String methodName = StringTable.decode(36298);

      try {
         // Passing false loads the class through UnsafeAccess's loader without running its static
         // initializer.
         Class holderClass = Class.forName(StringTable.decode(36297), false, UnsafeAccess.getClassLoader());
         int javaVersion = UnsafeAccess.javaVersion();
         boolean unsafeEnabled = UnsafeAccess.hasUnsafe();
         if (unsafeEnabled && javaVersion >= 9) {
            // The long field's name differs between Java 9 to 10 and Java 11 and later, so it is
            // chosen by version.
            String timestampFieldName = javaVersion >= 11 ? StringTable.decode(36299) : StringTable.decode(36300);

            long offset;
            try {
               Field timestampField = holderClass.getDeclaredField(timestampFieldName);
               if (timestampField.getType() == Long.TYPE) {
                  offset = UnsafeAccess2.UNSAFE.staticFieldOffset(timestampField);
                  Object base = UnsafeAccess2.UNSAFE.staticFieldBase(timestampField);
                  long value = UnsafeAccess2.UNSAFE.getLong(base, offset);
                  // lazySet stores the value without a full fence. A missing field, a wrong type
                  // or any Throwable leaves the AtomicLong unchanged.
                  this.timestamp.lazySet(value);
               }
            } catch (Throwable ignored) {
            }

            // Before Java 11 the flag field has the same name as the method used in the fallback.
            String flagFieldName = javaVersion >= 11 ? StringTable.decode(36301) : methodName;

            try {
               Field flagField = holderClass.getDeclaredField(flagFieldName);
               // A non-boolean or missing field drops through to the reflective call; only
               // NoSuchFieldException is caught here, and SecurityException goes to the outer
               // handlers.
               if (flagField.getType() == Boolean.TYPE) {
                  offset = UnsafeAccess2.UNSAFE.staticFieldOffset(flagField);
                  Object base = UnsafeAccess2.UNSAFE.staticFieldBase(flagField);
                  return UnsafeAccess2.UNSAFE.getBoolean(base, offset);
               }
            } catch (NoSuchFieldException ignored) {
            }
         }

         // Fall back to calling the static method reflectively
         Method method = holderClass.getDeclaredMethod(methodName);
         Throwable accessError = ReflectionUtil.trySetAccessible(method, true);
         // A non-null result from trySetAccessible means access was not granted, and that
         // Throwable is returned instead of invoking the method.
         return accessError != null ? accessError : method.invoke((Object)null);
      } catch (NoSuchMethodException e) {
         // Each of these checked failures becomes the return value instead of propagating.
         return e;
      } catch (SecurityException e) {
         return e;
      } catch (IllegalAccessException e) {
         return e;
      } catch (ClassNotFoundException e) {
         return e;
      } catch (InvocationTargetException e) {
         return e;
      }
   }
}
