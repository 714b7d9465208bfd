package app.support;

import io.netty.util.internal.EmptyArrays;
import io.netty.util.internal.SuppressJava6Requirement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;

/**
 * Utilities for exceptions.
 */
public final class ExceptionUtil {
    private ExceptionUtil () {
    }

    /**
     * Obtains and returns a Java stack trace as a string.
     */
    public static String stackTraceOf (Throwable cause) {
        // Prints the trace into memory and decodes the bytes with the platform default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream printer = new PrintStream(baos);
        cause.printStackTrace(printer);
        printer.flush();
        String result = new String(baos.toByteArray());

        // Closing a ByteArrayOutputStream has no effect, so the declared IOException is ignored.
        try {
            baos.close();
        } catch (IOException ok) {
            // ignored
        }

        return result;
    }

    /**
     * Replaces the stack trace with a single frame for the given class and method and returns the throwable.
     */
    public static <T extends Throwable> T withStackFrame (T task, Class<?> clazz, String method) {
        // The single frame has no file name and line -1. The same throwable is returned so the
        // call can be chained.
        task.setStackTrace(new StackTraceElement[] {new StackTraceElement(clazz.getName(), method, null, -1)});
        return task;
    }

    /**
     * Puts {@code to_add} in the {@code host}'s suppressed exceptions list if the current
     * JVM supports it. Does nothing otherwise.
     */
    @SuppressJava6Requirement(reason = "Throwable addSuppressed is only available for >= 7. Has check for < 7.")
    public static void addSuppressedSafe (Throwable host, Throwable to_add) {
        // Before Java 7 addSuppressed does not exist, so the call is skipped.
        if (!canSuppress()) {
            return;
        }

        host.addSuppressed(to_add);
    }

    /**
     * Puts the {@code cause} exceptions in the {@code host}'s suppressed exceptions list if the current
     * JVM supports it. Does nothing otherwise.
     */
    public static void addAllSuppressed (Throwable host, List<Throwable> cause) {
        for (Throwable t : cause) {
            // Each entry goes through the version check, so on old JVMs the whole list is dropped.
            addSuppressedSafe(host, t);
        }
    }

    /**
     * {@code true} if the current JVM supports Throwable suppression.
     */
    public static boolean canSuppress () {
        return UnsafeAccess.javaVersion() >= 7;
    }

    /**
     * Puts the {@code cause} exceptions in the {@code host}'s suppressed exceptions list if the current
     * JVM supports it. Does nothing otherwise.  Clears the list after adding.
     */
    public static void addAllAndClear (Throwable host, List<Throwable> cause) {
        addAllSuppressed(host, cause);
        // Clears only after every entry has been added. The list must be mutable.
        cause.clear();
    }

    @SuppressJava6Requirement(reason = "Throwable getSuppressed is only available for >= 7. Has check for < 7.")
    public static Throwable[] getSuppressedSafe (Throwable ex) {
        // Before Java 7 an empty array stands in for the suppressed list.
        return canSuppress() ? ex.getSuppressed() : EmptyArrays.EMPTY_THROWABLES;
    }
}
