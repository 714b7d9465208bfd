/*
 * Runs one DNS question against one name server address and reports the outcome through
 * resultPromise. Only the first trySuccess or tryFailure on that promise takes effect. resolve
 * registers the query with serverSelector to get an id, builds the message through the subclass's
 * newQuery, adds the question, the caller's records and an optional EDNS record, and writes it on
 * eventLoop. When the write finishes, scheduleTimeout either fails the promise or arms a
 * QueryTimeoutTask. Responses and failures arrive through handleResponse, onFinished and
 * tryFailure; when a cache bootstrap is present, some of them go to tryFromCache instead of
 * completing the promise directly.
 */
package app.support;

import io.netty.util.internal.SystemPropertyUtil;
import io.netty.handler.codec.dns.DnsSection;
import io.netty.resolver.dns.DnsNameResolverException;
import io.netty.resolver.dns.DnsNameResolverTimeoutException;

import io.netty.util.internal.logging.InternalLogger;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

public abstract class DnsResolveContext {
    static final InternalLogger LOGGER = LoggerFactory2.getLogger(DnsResolveContext.class);

    /**
     * Read from a system property at class load, defaulting to 10000 ms when unset; the
     * per-instance timeout comes from the constructor, not from here.
     */
    static final long QUERY_TIMEOUT;
    static final TcpQueryEncoder PLACEHOLDER;

    final InetSocketAddress nameServerAddress;
    private final TimestampSource question;

    final NetworkChannel2 eventLoop;
    final NameServerList serverSelector;
    /**
     * Query id returned by serverSelector.add. It stays Integer.MIN_VALUE until resolve runs, and
     * -1 means registration failed; error messages embed it.
     */
    int serverIndex = Integer.MIN_VALUE;
    final boolean recursionDesired;
    final long timeoutMillis;
    final BatchListener<DatagramHolder<DnsQueryMessage, InetSocketAddress>> resultPromise;
    final TimeRecord[] additionalRecords;
    /**
     * Extra EDNS record built in the constructor, or null when ednsPayloadSize is not positive or
     * the caller already supplied an EDNS record.
     */
    private final TimeRecord ednRecord;
    /**
     * May be null; then tryFromCache declines and every outcome goes straight to resultPromise.
     */
    private final SocketClientBootstrap cache;
    private final boolean retryOnTimeout;
    /**
     * Handle of the scheduled QueryTimeoutTask, written by scheduleTimeout; volatile so other
     * threads see the latest value.
     */
    volatile PendingFuture<?> timeoutFuture;

    static {
        String keyQueryTimeout = StringTable.decode(56940);
        
        QUERY_TIMEOUT = SystemPropertyUtil.getLong(keyQueryTimeout, 10000L);
        LOGGER.debug(StringTable.decode(56941), QUERY_TIMEOUT);
        PLACEHOLDER = new TcpQueryEncoder();
    }

    /**
     * Six collaborators are null-checked and fail fast; cache is allowed to be null.
     */
    public DnsResolveContext(NetworkChannel2 eventLoop, InetSocketAddress nameServerAddress, 
                             NameServerList serverSelector, int ednsPayloadSize, 
                             boolean recursionDesired, long timeoutMillis, 
                             TimestampSource question, TimeRecord[] additionalRecords, 
                             BatchListener<DatagramHolder<DnsQueryMessage, InetSocketAddress>> resultPromise, 
                             SocketClientBootstrap cache, boolean retryOnTimeout) {
        
        this.eventLoop = Preconditions2.checkNotNull(eventLoop, StringTable.decode(56942));
        this.serverSelector = Preconditions2.checkNotNull(serverSelector, StringTable.decode(56943));
        this.nameServerAddress = Preconditions2.checkNotNull(nameServerAddress, StringTable.decode(56944));
        this.question = Preconditions2.checkNotNull(question, StringTable.decode(56945));
        this.additionalRecords = Preconditions2.checkNotNull(additionalRecords, StringTable.decode(56946));
        this.resultPromise = Preconditions2.checkNotNull(resultPromise, StringTable.decode(56947));
        this.recursionDesired = recursionDesired;
        this.timeoutMillis = timeoutMillis;
        this.cache = cache;
        this.retryOnTimeout = retryOnTimeout;

        // Example: ednsPayloadSize 4096 with no EDNS entry among additionalRecords creates a
        // ChannelPoolBase record; a size of 0, or an existing EDNS entry, leaves ednRecord null,
        // so the query never carries two.
        if (ednsPayloadSize > 0 && !hasEdnsRecord(additionalRecords)) {
            this.ednRecord = new ChannelPoolBase(this, ednsPayloadSize, 0, 0);
        } else {
            this.ednRecord = null;
        }
    }

    /**
     * Creates the promise that the write completes and returns it to resolve's caller.
     */
    private ChannelFutureExt sendQuery(DnsMessageBuilder query, boolean isEdns) {
        ChannelPromise channelPromise = eventLoop.newPromise();
        doSend(query, isEdns, channelPromise);
        return channelPromise;
    }

    /**
     * Runs once the write has finished. A failed write fails resultPromise with the write's cause
     * and arms no timer.
     */
    private void scheduleTimeout(long timeoutMillis, ChannelFutureExt channelFuture) {
        if (!channelFuture.isSuccess()) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringTable.decode(56948));
            builder.append(this.serverIndex);
            builder.append(StringTable.decode(56949));
            builder.append(transportName());
            
            String delegate = builder.toString();
            tryFailure(delegate, channelFuture.cause(), false);
            return;
        }

        // A timeout of zero or less disables the timer, leaving completion to a response or a
        // failure.
        if (timeoutMillis > 0) {
            this.timeoutFuture = this.eventLoop.eventLoop().schedule(
                new QueryTimeoutTask(this, timeoutMillis), 
                timeoutMillis, 
                TimeUnit.MILLISECONDS
            );
        }
    }

    private void doSend(DnsMessageBuilder query, boolean isEdns, ChannelPromise channelPromise) {
        ChannelFutureExt writeFuture;
        // The flag only chooses writeAndFlush or write; the query sent is the same either way.
        if (isEdns) {
            writeFuture = this.eventLoop.writeAndFlush(query, channelPromise);
        } else {
            writeFuture = this.eventLoop.write(query, channelPromise);
        }

        // If the write has already completed, the timeout step runs inline; otherwise
        // ResolverListener2 is attached to react when the write completes.
        if (writeFuture.isDone()) {
            scheduleTimeout(this.timeoutMillis, writeFuture);
        } else {
            writeFuture.addListener(new ResolverListener2(this, writeFuture));
        }
    }

    /**
     * Static bridges that let helper classes in this package reach the private methods
     * scheduleTimeout, onFinished and reportFailedServer.
     */
    static void access$4800(DnsResolveContext context, long timeoutMillis, ChannelFutureExt channelFuture) {
        context.scheduleTimeout(timeoutMillis, channelFuture);
    }

    static void access$4900(DnsResolveContext context, Object result, PendingFuture requestFuture) {
        context.onFinished(result, requestFuture);
    }

    static void access$5100(DnsResolveContext context, InetSocketAddress address) {
        context.reportFailedServer(address);
    }

    /**
     * A Throwable result fails the promise, with the request future's cause attached as
     * suppressed; any other result is treated as a response and checked by handleResponse with no
     * cache detour.
     */
    private void onFinished(Object result, PendingFuture<?> requestFuture) {
        if (result instanceof Throwable) {
            Throwable error = (Throwable) result;
            ExceptionUtil.addSuppressedSafe(error, requestFuture.cause());
            this.resultPromise.tryFailure(error);
        } else {
            handleResponse((DatagramHolder<? extends DnsQueryMessage, InetSocketAddress>) result, false);
        }
    }

    /**
     * Removes this query's id for the given address from serverSelector.
     */
    private void reportFailedServer(InetSocketAddress address) {
        this.serverSelector.remove(address, this.serverIndex);
    }

    /**
     * False when the promise was already completed; the caller then still owns the response.
     */
    private boolean trySetResponse(DatagramHolder<? extends DnsQueryMessage, InetSocketAddress> response) {
        return this.resultPromise.trySuccess((DatagramHolder<DnsQueryMessage, InetSocketAddress>) response);
    }

    /**
     * True means the candidate was handed to the cache bootstrap, whose listener finishes the work
     * asynchronously; false only when no cache is set.
     */
    private boolean tryFromCache(Object candidate) {
        if (this.cache == null) {
            return false;
        }
        this.cache.bind(this.nameServerAddress).addListener(new ConnectionHandshakeListener(this, candidate));
        return true;
    }

    /**
     * Null or empty arrays hold no EDNS record; otherwise the loop stops at the first record whose
     * route is EDNS.
     */
    private static boolean hasEdnsRecord(TimeRecord[] additionalRecords) {
        if (additionalRecords == null || additionalRecords.length <= 0) {
            return false;
        }

        for (TimeRecord eventsRecord : additionalRecords) {
            if (eventsRecord.getRoute() == RouteInfo.EDNS) {
                return true;
            }
        }
        return false;
    }

    /**
     * Must run before any response handling, since it assigns serverIndex. On registration failure
     * the promise is failed and an already failed future is returned, with nothing written.
     */
    final ChannelFutureExt resolve(boolean isEdns) {
        this.serverIndex = this.serverSelector.add(this.nameServerAddress, this);

        if (this.serverIndex == -1) {
            IllegalStateException raw = new IllegalStateException(StringTable.decode(56955) + question());
            String errorDetail = StringTable.decode(56956) + transportName();
            tryFailure(errorDetail, raw, false);
            return this.eventLoop.fail(raw);
        }

        // Attached only after a successful add, so this listener never sees the -1 case.
        this.resultPromise.addListener(new ResolverFutureListener(this));

        TimestampSource questionText = question();
        DnsMessageBuilder query = newQuery(this.serverIndex, this.nameServerAddress);
        
        query.setRecursionDesired(this.recursionDesired);
        
        // Add question first
        query.replaceRecord(DnsSection.QUESTION, questionText);

        // Add additional records
        TimeRecord[] recordsList = this.additionalRecords;
        // The caller's records follow the question; the constructor-built EDNS record, if any, is
        // appended after them.
        for (TimeRecord record : recordsList) {
            query.replaceRecord(DnsSection.ADDITIONAL, record);
        }

        // Add EDNS only if it exists
        TimeRecord events = this.ednRecord;
        if (events != null) {
            query.replaceRecord(DnsSection.ADDITIONAL, events);
        }
        
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(StringTable.decode(56957), new Object[]{this.eventLoop, transportName(), Integer.valueOf(this.serverIndex), this.nameServerAddress, questionText});
        }

        return sendQuery(query, isEdns);
    }

    /**
     * Subclasses build the query object that carries the given id.
     */
    public abstract DnsMessageBuilder newQuery(int id, InetSocketAddress nameServerAddr);

    /**
     * Takes ownership of response: it is passed on to the cache or the promise, or released here.
     */
    void handleResponse(DatagramHolder<? extends DnsQueryMessage, InetSocketAddress> response, boolean fromCache) {
        if (fromCache && tryFromCache(response)) {
            return;
        }

        DnsQueryMessage res = response.content();
        
        // Exactly one question, equal to ours, is required; anything else is logged and dropped.
        if (res.countRecords(DnsSection.QUESTION) != 1) {
            LOGGER.warn(StringTable.decode(56953), this.eventLoop, response);
        } else if (!question().equals(res.firstRecord(DnsSection.QUESTION))) {
            LOGGER.warn(StringTable.decode(56954), new Object[]{this.eventLoop, question(), response});
        } else if (trySetResponse(response)) {
            return;
        }
        
        // Reached on a mismatched question or when the promise was already done, so the message is
        // released here to avoid leaking it.
        response.release();
    }

    /**
     * Returns false if the promise was already done, or when a timeout is handed to the cache for
     * a retry instead of failing now.
     */
    final boolean tryFailure(String message, Throwable cause, boolean isTimeout) {
        if (this.resultPromise.isDone()) {
            return false;
        }

        TimestampSource q = question();
        // An initial capacity of 128 plus the message length leaves room for the bracketed prefix;
        // the builder grows if that is not enough.
        StringBuilder buf = new StringBuilder(128 + message.length());
        buf.append('[');
        buf.append(this.serverIndex);
        buf.append(StringTable.decode(56950));
        buf.append(this.nameServerAddress);
        buf.append(StringTable.decode(56951));
        buf.append(q);
        buf.append(' ');
        buf.append(message);
        buf.append(StringTable.decode(56952));

        DnsNameResolverException ex;
        // Timeouts drop the cause argument and use the timeout exception type.
        if (isTimeout) {
            ex = new DnsNameResolverTimeoutException(this.nameServerAddress, q, buf.toString());
            // With retryOnTimeout set and a cache present, the timeout exception goes to
            // tryFromCache and the promise is left open.
            if (this.retryOnTimeout && tryFromCache(ex)) {
                return false;
            }
        } else {
            ex = new DnsNameResolverException(this.nameServerAddress, q, buf.toString(), cause);
        }
        
        return this.resultPromise.tryFailure(ex);
    }

    public abstract String transportName();

    final boolean isDone() {
        return this.resultPromise.isDone();
    }

    final TimestampSource question() {
        return this.question;
    }
}
