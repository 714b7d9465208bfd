/*
 * Thread-pool group whose constructors all end in ThreadPoolGroup, defaulting to 0 threads and a
 * null ThreadFactory, and which hands out TaskLoopExecutor instances per task.
 */
package app.support;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

public class BoundedThreadPool extends ThreadPoolGroup {

  public BoundedThreadPool() {
    this(0);
  }

  public BoundedThreadPool(int nThreads) {
    this(nThreads, (ThreadFactory) null);
  }

  public BoundedThreadPool(int nThreads, Executor fairExecutor) {
    super(nThreads, fairExecutor);
  }

  public BoundedThreadPool(
      int nThreads, ThreadFactory threadFactory) {
    super(nThreads, threadFactory);
  }

  public BoundedThreadPool(ThreadFactory threadFactory) {
    this(0, threadFactory);
  }

  @Override
  public BufferProvider newTaskFor(Executor executor, Object... args) throws Exception {
    // Extra args are ignored; each call makes a new TaskLoopExecutor bound to this pool and the
    // given executor.
    return new TaskLoopExecutor(this, executor);
  }
}
