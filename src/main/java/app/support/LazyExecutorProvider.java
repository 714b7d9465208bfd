/*
 * Chooses an executor for a socket write. If the channel is open and its allocator reports free
 * space, it deregisters the channel and returns GlobalExecutor; otherwise, or on any Throwable, it
 * returns null.
 */
package app.support;

import java.util.concurrent.Executor;

public final class LazyExecutorProvider extends StreamWriteTask {
  final TcpSocketChannel source;

  LazyExecutorProvider(TcpSocketChannel source) {
    super(source);
    this.source = source;
  }

  @Override
  public Executor executor() {
    try {
      if (this.source.javaChannel().isOpen() && ((AdaptiveAllocHandle) this.source.allocator()).availableSpace() > 0) {
        this.source.doDeregister();
        return GlobalExecutor.INSTANCE;
      }
    } catch (Throwable ignored) {
    }

    return null;
  }
}
