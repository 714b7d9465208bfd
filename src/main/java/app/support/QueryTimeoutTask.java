package app.support;

/**
 * Fails a DNS query that got no answer in time (the timeout of netty's DnsQueryContext); a query
 * that is already done is left alone.
 */
final class QueryTimeoutTask implements Runnable {
    final DnsResolveContext owner;
    final long timeoutMillis;

    QueryTimeoutTask(DnsResolveContext owner, long timeoutMillis) {
        this.owner = owner;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        if (owner.isDone()) {
            return;
        }
        owner.tryFailure("query via " + owner.transportName() + " timed out after " + timeoutMillis + " milliseconds",
                null, true);
    }
}
