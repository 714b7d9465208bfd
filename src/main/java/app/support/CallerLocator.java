/*
 * Asks StackTraceUtils.findCaller for a caller frame, passing it a fresh Exception and
 * HiddenBase's simple name.
 */
package app.support;

public final class CallerLocator {
    public final StackTraceElement getCallerLocation() {
        return StackTraceUtils.findCaller(new Exception(),
                HiddenBase.class.getSimpleName());
    }
}
