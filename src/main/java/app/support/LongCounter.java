/*
 * Contract for a long-valued counter that can be stepped, moved by a delta and read.
 */
package app.support;

public interface LongCounter {
   void increment();

   void decrement();

   void add(long delta);

   long value();
}
