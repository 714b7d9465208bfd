/*
 * Handler adapter whose one override reports it as sharable on every call.
 */
package app.support;

public final class AlwaysWritableCheck extends SharableHandlerAdapter {
    @Override
    public boolean isSharable() {
        return true;
    }
}
