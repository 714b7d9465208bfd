/*
 * Runnable whose run() does nothing; toString returns the text given at construction.
 */
package app.support;

public class NamedTask implements Runnable {
   private final String text;

   NamedTask(String text) {
      this.text = text;
   }

   @Override
   public void run() {
   }

   @Override
   public String toString() {
      return this.text;
   }
}
