/*
 * Deprecated subclass whose constructors each pass straight through to a BoundedThreadPool
 * constructor.
 */
package app.support;

import java.util.concurrent.ThreadFactory;

@Deprecated
public class LegacyThreadPool extends BoundedThreadPool {
  public LegacyThreadPool() {
  }

  public LegacyThreadPool(int parallelism) {
    super(parallelism);
  }

  public LegacyThreadPool(int parallelism, ThreadFactory factory) {
    super(parallelism, factory);
  }

  /**
   * Passes 0 as the parallelism alongside the factory; what 0 means is decided by
   * BoundedThreadPool.
   */
  public LegacyThreadPool(ThreadFactory factory) {
    super(0, factory);
  }
}
