/*
 * Contract for a boolean check that may throw, with two shared instances exposed.
 */
package app.support;

public interface BooleanCheck {
   BooleanCheck PRIMARY = new BooleanFalseProvider();
   BooleanCheck SECONDARY = new TrueCondition();

   boolean check() throws Exception;
}
