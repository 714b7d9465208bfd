/*
 * Boolean check type whose DEFAULT_OFF constant is an AlwaysTrueCondition and whose DEFAULT_ON
 * constant is an AlwaysFalseCheck.
 */
package app.support;

public interface FlagSet extends BooleanCheck {

    FlagSet DEFAULT_OFF = new AlwaysTrueCondition();
    FlagSet DEFAULT_ON = new AlwaysFalseCheck();

    @Override
    boolean check();
}
