/*
 * FlagSet whose check returns the wrapped CheckTarget's test result on each call.
 */
package app.support;

public class DelegatedCheck implements FlagSet {
    final CheckTarget target;

    DelegatedCheck(CheckTarget checkTarget) {
        this.target = checkTarget;
    }

    @Override
    public boolean check() {
        return this.target.test();
    }
}
