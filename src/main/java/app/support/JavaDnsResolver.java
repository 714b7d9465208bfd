/*
 * Resolves host names by delegating to a RemoteRepository of InetAddress values and completing the
 * caller's promise from listeners attached to its fetchAll future.
 */
package app.support;

import java.net.InetAddress;
import java.util.List;

public class JavaDnsResolver extends AddressResolver {
  private final RemoteRepository<InetAddress> resolver;

  public JavaDnsResolver(TaskExecutor2 executor, RemoteRepository<InetAddress> resolver) {
    super(executor);
    this.resolver = resolver;
  }

  /**
   * Skips the random source for a single choice, returning 0 when n is 1; otherwise it draws
   * nextInt(n) from the thread-local random source.
   */
  private static int pickRandomIndex(int n) {
    if (n == 1) {
      return 0;
    }
    return UnsafeAccess.threadLocalRandom().nextInt(n);
  }

  /**
   * Package-level entry point to pickRandomIndex for other classes.
   */
  static int pickRandom(int n) {
    return pickRandomIndex(n);
  }

  @Override
  public void doResolveAll(String string, BatchListener<List<InetAddress>> promise) throws Exception {
    resolver.fetchAll(string)
        .addListener(new AddressListListener(this, promise));
  }

  @Override
  public void doResolve(String string, BatchListener<InetAddress> promise) throws Exception {
    // Both resolve paths fetch the full address list; doResolve also passes the host name to its
    // listener.
    resolver.fetchAll(string)
        .addListener(new AddressListener(this, promise, string));
  }

  @Override
  public void close() {
    resolver.close();
  }
}
