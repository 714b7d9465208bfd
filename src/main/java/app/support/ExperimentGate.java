/*
 * Gate whose isExperimentOn check returns true on every call.
 */
package app.support;

public abstract class ExperimentGate {
  public static boolean isExperimentOn() {
    return true;
  }
}
