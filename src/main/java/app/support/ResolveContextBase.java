package app.support;

import io.netty.handler.codec.dns.DnsRecordType;
import io.netty.handler.codec.dns.DnsSection;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * One resolve of a name through the resolver (netty's DnsResolveContext). Only what its callers use
 * stands here so far: the resolver it queries for, the query it was made with, and the hooks each
 * kind of context fills in (PassThroughHandler is netty's DnsRecordResolveContext).
 */
public abstract class ResolveContextBase<T> {
    final DnsResolver resolver;
    final NetworkChannel2 channel;
    final BatchListener<?> originalPromise;
    final String hostname;
    final int dnsClass;
    final DnsRecordType[] expectedTypes;
    final TimeRecord[] additionals;
    final SocketEndpoint2 nameServerAddrs;
    final int maxAllowedQueries;
    /** The queries in flight (netty's queriesInProgress). */
    final Set<PendingFuture<?>> pending = Collections.newSetFromMap(new IdentityHashMap<PendingFuture<?>, Boolean>());
    /** Told to an observer whose query ends unused (netty's queryCancelled). */
    static final Throwable failure = new CancellationException();
    private int allowedQueries;
    private boolean completeEarly;
    private List<T> finalResult;

    ResolveContextBase(DnsResolver resolver, NetworkChannel2 channel, BatchListener<?> originalPromise,
                       String hostname, int dnsClass, DnsRecordType[] expectedTypes,
                       TimeRecord[] additionals, SocketEndpoint2 nameServerAddrs, int maxAllowedQueries) {
        this.resolver = resolver;
        this.channel = channel;
        this.originalPromise = originalPromise;
        this.hostname = hostname;
        this.dnsClass = dnsClass;
        this.expectedTypes = expectedTypes;
        this.additionals = additionals;
        this.nameServerAddrs = nameServerAddrs;
        this.maxAllowedQueries = maxAllowedQueries;
        this.allowedQueries = maxAllowedQueries;
    }

    void resolve(BatchListener<List<T>> promise) {
        String name = hostname.endsWith(".") ? hostname : hostname + ".";
        for (int i = 0; i < expectedTypes.length; i++) {
            TimestampSource question = new QuestionRecord(name, RouteInfo.fromValue(expectedTypes[i].intValue()), dnsClass);
            retry(i < expectedTypes.length - 1 ? nameServerAddrs.getFallback() : nameServerAddrs, 0, question,
                    nextAddress(question), false, promise, null);
        }
        channel.flush();
    }

    /** netty's query: the next name server of the stream, while queries are allowed. */
    void retry(SocketEndpoint2 stream, int index, TimestampSource question, BootstrapConfig observer, boolean flush,
               BatchListener<List<T>> promise, Throwable cause) {
        if (completeEarly || index >= stream.getPort() || allowedQueries == 0
                || originalPromise.isCancelled() || promise.isCancelled()) {
            finish(stream, index, question, observer, promise, cause);
            return;
        }
        --allowedQueries;
        InetSocketAddress server = stream.getAddress();
        if (server.isUnresolved()) {
            PendingFuture<Void> placeholder = resolver.executor().newSucceededFuture(null);
            pending.add(placeholder);
            BatchListener<List<InetAddress>> lookup = resolver.executor().newPromise();
            lookup.addListener(new DnsLookupCallback(this, placeholder, server, stream, index, question, observer, promise, cause));
            resolver.resolveUncached(channel, server.getHostString(), additionals, originalPromise, lookup,
                    resolver.resolveCache, false);
            return;
        }
        BatchListener<DatagramHolder<DnsQueryMessage, InetSocketAddress>> query = channel.eventLoop().newPromise();
        pending.add(query);
        observer.connectTo(server, resolver.query0(channel, server, question, additionals, flush, query));
        query.addListener(new ConnectListener4(this, promise, observer, stream instanceof ConnectCallback, stream,
                server, System.nanoTime(), index, question));
    }

    static void access$4900(ResolveContextBase context, SocketEndpoint2 stream, int index, TimestampSource question,
                            BootstrapConfig observer, boolean flush, BatchListener promise, Throwable cause) {
        context.retry(stream, index, question, observer, flush, promise, cause);
    }

    BootstrapConfig nextAddress(TimestampSource question) {
        return resolver.queryObserverFactory.create(question);
    }

    /** netty's onResponse: takes the answer, or asks the next server unless the name does not exist. */
    void onConnected(SocketEndpoint2 stream, int index, TimestampSource question,
                     DatagramHolder<DnsQueryMessage, InetSocketAddress> envelope, BootstrapConfig observer,
                     BatchListener<List<T>> promise) {
        try {
            DnsQueryMessage response = envelope.content();
            TypeCode code = response.header();
            if (code.getCode() == 0) {
                onAnswer(stream, question, response, observer, promise);
            } else if (code.getCode() != 3) {
                retry(stream, index + 1, question, observer.useHandler(code), true, promise, null);
            } else {
                observer.fail(new UnknownHostException(question.name()));
                if (!response.isAuthoritative()) {
                    retry(stream, index + 1, question, nextAddress(question), true, promise, null);
                }
            }
        } finally {
            ReferenceCountUtil.releaseQuietly(envelope);
        }
    }

    private void onAnswer(SocketEndpoint2 stream, TimestampSource question, DnsQueryMessage response,
                          BootstrapConfig observer, BatchListener<List<T>> promise) {
        Map<String, String> cnames = new HashMap<>();
        int count = response.countRecords(DnsSection.ANSWER);
        for (int i = 0; i < count; i++) {
            TimeRecord r = response.getRecord(DnsSection.ANSWER, i);
            if (r.getRoute().intValue() == DnsRecordType.CNAME.intValue() && r instanceof ReferenceCountedBuffer) {
                ReferenceCountedBuffer2 in = ((ReferenceCountedBuffer) r).content();
                int mark = in.writableOffset();
                String target;
                try {
                    target = withDot(FrameDecoder.readString(in));
                } finally {
                    in.asReadOnly(mark);
                }
                cnames.put(withDot(r.getLabel()), target);
                getPolicy().onUpdate(withDot(r.getLabel()), target, r.getTimestamp(), resolver.executor());
            }
        }
        String questionName = withDot(question.name());
        boolean found = false;
        boolean early = completeEarly;
        for (int i = 0; i < count; i++) {
            TimeRecord r = response.getRecord(DnsSection.ANSWER, i);
            if (r.getRoute().intValue() != question.type().intValue()) {
                continue;
            }
            String name = withDot(r.getLabel());
            String alias = questionName;
            while (alias != null && !alias.equals(name)) {
                alias = cnames.get(alias);
            }
            T converted = alias == null ? null : unwrap(r, hostname, additionals, resolver.executor());
            if (converted == null) {
                continue;
            }
            early |= accepts(converted);
            if (promise.isDone() || finalResult != null && !isNoop() && finalResult.contains(converted)) {
                onFlowEvent(hostname, additionals, r, converted);
                ReferenceCountUtil.releaseQuietly(converted);
            } else {
                if (finalResult == null) {
                    finalResult = new ArrayList<>(8);
                }
                finalResult.add(converted);
                onFlowEvent(hostname, additionals, r, converted);
            }
            found = true;
        }
        if (found) {
            completeEarly = early;
            observer.start();
        } else if (cnames.containsKey(questionName)) {
            String target = questionName;
            for (int i = cnames.size(); i > 0 && cnames.containsKey(target); i--) {
                target = cnames.get(target);
            }
            TimestampSource next = new QuestionRecord(target, question.getRoute(), dnsClass);
            observer.start();
            retry(nameServerAddrs.getFallback(), 0, next, nextAddress(question).useOptions(next), true, promise, null);
        } else {
            observer.useHandler(response.header());
        }
    }

    private static String withDot(String name) {
        name = name.toLowerCase(Locale.US);
        return name.endsWith(".") ? name : name + ".";
    }

    /** netty's tryToFinishResolve: once no query is in flight, the next server or the outcome. */
    void finish(SocketEndpoint2 stream, int index, TimestampSource question, BootstrapConfig observer,
                BatchListener<List<T>> promise, Throwable cause) {
        if (!pending.isEmpty()) {
            observer.fail(failure);
            return;
        }
        if (finalResult == null) {
            if (index < stream.getPort()) {
                retry(stream, index + 1, question,
                        observer == NoOpListener3.INSTANCE ? nextAddress(question) : observer, true, promise, cause);
                return;
            }
            observer.fail(new UnknownHostException(question.name()));
        } else {
            observer.fail(failure);
        }
        if (finalResult != null) {
            if (!promise.isDone()) {
                List<T> result = passList(finalResult);
                finalResult = Collections.emptyList();
                if (!promise.trySuccess(result)) {
                    for (T item : result) {
                        ReferenceCountUtil.releaseQuietly(item);
                    }
                }
            }
            return;
        }
        UnknownHostException unknown = new UnknownHostException(
                "Failed to resolve '" + hostname + "' " + Arrays.toString(expectedTypes));
        if (cause == null) {
            onHostError(hostname, additionals, unknown);
        } else {
            unknown.initCause(cause);
        }
        promise.tryFailure(unknown);
    }

    /** Caches the failure to resolve hostname (netty's cache(String, DnsRecord[], UnknownHostException)). */
    abstract void onHostError(String hostname, TimeRecord[] additionals, UnknownHostException cause);

    /** Whether this result ends the resolve early (isCompleteEarly). */
    abstract boolean accepts(T resolved);

    /** Turns a received record into a result, or null to skip it (convertRecord). */
    abstract T unwrap(TimeRecord record, String hostname, TimeRecord[] additionals, BufferProvider eventLoop);

    /** Filters the results before they complete the promise (filterResults). */
    abstract List<T> passList(List<T> unfiltered);

    /** Caches a resolved record with its result (cache(String, DnsRecord[], DnsRecord, T)). */
    abstract void onFlowEvent(String hostname, TimeRecord[] additionals, TimeRecord result, T convertedResult);

    /** A new context of the same kind for a follow-up query (newResolverContext). */
    abstract ResolveContextBase<T> copyWith(DnsResolver resolver, NetworkChannel2 channel,
                                            BatchListener<?> originalPromise, String hostname,
                                            int dnsClass, DnsRecordType[] expectedTypes,
                                            TimeRecord[] additionals, SocketEndpoint2 nameServerAddrs,
                                            int maxAllowedQueries);

    /** Whether the same result may be added twice (isDuplicateAllowed). */
    abstract boolean isNoop();

    /** The CNAME cache this context consults (cnameCache). */
    abstract DnsCnameCache getPolicy();
}
