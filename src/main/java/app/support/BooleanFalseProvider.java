/*
 * Supplies a check that returns false on every call and keeps no state.
 */
package app.support;

public final class BooleanFalseProvider implements BooleanCheck {
    BooleanFalseProvider() {}

    @Override
    public boolean check() {
        return false;
    }
}
