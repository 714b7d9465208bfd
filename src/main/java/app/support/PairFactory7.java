/*
 * Static factory that builds PlanSelectionDirections from two strings, keeping their order.
 */
package app.support;

public abstract class PairFactory7 {
  public static PlanSelectionDirections create(String first, String second) {
    return new PlanSelectionDirections(first, second);
  }
}
