package app.support;

import java.util.concurrent.atomic.AtomicInteger;

public final class RoundRobinChooser implements ResultSource {
   private final TaskExecutor2[] choose;
   /**
    * After int overflow the counter turns negative, and masking still gives an index in range.
    */
   private final AtomicInteger index = new AtomicInteger();

   RoundRobinChooser(TaskExecutor2[] choose) {
      this.choose = choose;
   }

   @Override
   public TaskExecutor2 getResult() {
      // The mask only cycles through every entry when the array length is a power of two.
      return this.choose[this.index.getAndIncrement() & this.choose.length - 1];
   }
}
