package app.support;

/**
 * Gives a timed-out or cancelled query's id back to the name server list, later than a finished
 * query does, so that a late answer is not taken for a new query with the same id.
 */
final class RetryQueryTask implements Runnable {
    final ResolverFutureListener owner;

    RetryQueryTask(ResolverFutureListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DnsResolveContext.access$5100(owner.owner, owner.owner.nameServerAddress);
    }
}
