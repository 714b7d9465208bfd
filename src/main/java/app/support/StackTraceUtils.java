package app.support;

/**
 * Finds, in a stack trace, the frame that called into a given class (the way a logger finds the
 * line that called it): the first frame after the frames of that class.
 */
final class StackTraceUtils {
    private StackTraceUtils() {
    }

    /**
     * Returns the first frame below the topmost run of frames whose class has the given simple name
     * (nested classes count by their own name), or null when no frame of that class is on the stack.
     */
    static StackTraceElement findCaller(Throwable throwable, String simpleClassName) {
        boolean found = false;
        for (StackTraceElement element : throwable.getStackTrace()) {
            if (simpleClassName.equals(simpleName(element.getClassName()))) {
                found = true;
            } else if (found) {
                return element;
            }
        }
        return null;
    }

    private static String simpleName(String className) {
        int start = Math.max(className.lastIndexOf('.'), className.lastIndexOf('$')) + 1;
        return className.substring(start);
    }
}
