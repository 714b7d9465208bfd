/*
 * Worker executor whose loop runs queued tasks one at a time until shutdown is confirmed.
 * Constructors without a parent pass null, and those without an executor or factory use a
 * NamedThreadFactory2 for this class. Every constructor path passes true to WorkerExecutor.
 */
package app.support;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

public class TaskLoopExecutor extends WorkerExecutor {
   public TaskLoopExecutor() {
      this((ConnectionBootstrap)null);
   }

   public TaskLoopExecutor(ConnectionBootstrap parent) {
      this(parent, new NamedThreadFactory2(TaskLoopExecutor.class));
   }

   public TaskLoopExecutor(ConnectionBootstrap parent, Executor executor) {
      super(parent, executor, true);
   }

   public TaskLoopExecutor(ConnectionBootstrap parent, ThreadFactory threadFactory) {
      super(parent, threadFactory, true);
   }

   public TaskLoopExecutor(Executor executor) {
      this((ConnectionBootstrap)null, executor);
   }

   public TaskLoopExecutor(ThreadFactory threadFactory) {
      this((ConnectionBootstrap)null, threadFactory);
   }

   @Override
   public void runTasks() {
      // confirmShutdown is checked after every poll, even when no task was found, so polling
      // repeats until it returns true. afterTask runs only after a task actually ran.
      do {
         Runnable task = this.pollTask();
         if (task != null) {
            runTask(task);
            this.afterTask();
         }
      } while(!this.confirmShutdown());

   }
}
