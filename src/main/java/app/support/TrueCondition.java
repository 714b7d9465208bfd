/*
 * BooleanCheck whose check always returns true; it holds no state.
 */
package app.support;

public final class TrueCondition implements BooleanCheck {

    TrueCondition() {
    }

    @Override
    public boolean check() {
        return true;
    }
}
