/*
 * A FlagSet whose check always returns true.
 */
package app.support;

public final class AlwaysTrueCondition implements FlagSet {
    AlwaysTrueCondition() {
    }

    @Override // app.support.FlagSet
    public boolean check() {
        return true;
    }
}
