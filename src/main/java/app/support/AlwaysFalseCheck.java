/*
 * A FlagSet whose check always reports false, for callers that need a flag that is never set.
 */
package app.support;

public final class AlwaysFalseCheck implements FlagSet {

  AlwaysFalseCheck() {}

  @Override
  public boolean check() {
    return false;
  }
}
