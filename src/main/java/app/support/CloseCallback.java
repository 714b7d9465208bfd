package app.support;

/**
 * Removes a key from its registry and closes the associated resource once a future completes.
 */
public class CloseCallback implements ResultFuture<Object> {

  final AddressResolver2 closeable;
  final TaskExecutor2 key;

  final TransactionRegistry registry;

  /**
   * Constructor for CloseCallback.
   *
   * @param registry  TransactionRegistry
   * @param key       TaskExecutor2
   * @param closeable AddressResolver2
   */
  CloseCallback(TransactionRegistry registry, TaskExecutor2 key, AddressResolver2 closeable) {
    this.registry = registry;
    this.key = key;
    this.closeable = closeable;
  }

  @Override
  public void operationComplete(PendingFuture<Object> future) {
    // Both maps are cleared under the pending lock, so code holding that lock never sees the key
    // in only one of them. The future itself is not inspected, so this runs on any outcome.
    synchronized (registry.pending) {
      this.registry.pending.remove(this.key);
      this.registry.active.remove(this.key);
    }

    // Close runs after the lock is released, so the registry lock is not held while closing.
    this.closeable.close();
  }
}
