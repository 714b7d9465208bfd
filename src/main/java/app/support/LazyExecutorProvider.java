package app.support;

import java.util.concurrent.Executor;

public final class LazyExecutorProvider extends StreamWriteTask {
  final NioSocketChannel source;

  LazyExecutorProvider(NioSocketChannel source) {
    super(source);
    this.source = source;
  }

  @Override
  public Executor getExecutor() {
    try {
      // Hands off only while the channel is open and the allocator has space. Otherwise, or on any
      // Throwable, it returns null.
      if (this.source.javaChannel().isOpen() && this.source.allocator().availableSpace() > 0) {
        this.source.doDeregister();
        return GlobalExecutor.INSTANCE;
      }
    } catch (Throwable ignored) {
    }

    return null;
  }
}
