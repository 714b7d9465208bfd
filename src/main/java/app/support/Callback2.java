/*
 * Declares one callback, onDone, which takes no arguments and returns nothing.
 */
package app.support;

public interface Callback2 {
   void onDone();
}
