/*
 * Holds a fixed set of client settings copied from a RequestBuilder2 and exposes them through
 * getters, along with deprecated static factories that return ChainedBuilder instances. Only
 * targets is copied into a new LinkedHashSet. The other sets and the provider map keep the
 * builder's references, and the set getters other than getTargets wrap them in unmodifiable views.
 * resolveProviders calls each header-value Callable at the moment it is asked and builds
 * HttpHeaders from the results, so values can change between calls. Field names do not match the
 * builder fields they come from, so check the constructor before renaming either side.
 */
package app.support;

import io.netty.handler.codec.http.HttpMethod;

import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.HttpHeaders;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class ClientOptions {
    private final Set<String> targets;
    private final boolean verbose;
    private final boolean lenient;
    private final Set<String> excludes;
    private final boolean debug;
    private final long timeoutMillis;
    private final Set<HttpMethod> listeners;
    private final Set<String> includes;
    private final boolean failFast;
    private final Map<CharSequence, Callable<?>> providers;
    private final boolean cacheEnabled;
    private final boolean async;

    ClientOptions(RequestBuilder2 builder) {
        // A copy is taken, so later edits to builder.allowed do not reach this set; insertion
        // order is kept for firstTarget.
        this.targets = new LinkedHashSet<>(builder.allowed);
        // Mind the pairings: verbose comes from wildcard, lenient from enabled, debug from
        // trusted, failFast from lenient and async from exclusive.
        this.verbose = builder.wildcard;
        this.lenient = builder.enabled;
        this.excludes = builder.names;
        this.debug = builder.trusted;
        this.timeoutMillis = builder.timeout;
        this.listeners = builder.filters;
        this.includes = builder.tags;
        this.failFast = builder.lenient;
        this.providers = builder.values;
        this.cacheEnabled = builder.cached;
        this.async = builder.exclusive;
    }

    // A name equal to the marker value gives the same builder as empty().
    @Deprecated
    public static ChainedBuilder fromName(String name) {
        return StringTable.decode(48485).equals(name) ? new ChainedBuilder() : new ChainedBuilder(name);
    }

    @Deprecated
    public static ChainedBuilder fromNames(String... names) {
        // Passes the names straight to ChainedBuilder, without the marker check that fromName
        // performs.
        return new ChainedBuilder(names);
    }

    private static <T> T callUnchecked(Callable<T> callable) {
        try {
            // Any Exception from the callable, checked or unchecked, is wrapped in
            // IllegalStateException whose message includes the callable's string form; Errors pass
            // through unwrapped.
            return callable.call();
        } catch (Exception e) {
            throw new IllegalStateException(StringTable.decode(48484) + callable + "]", e);
        }
    }

    @Deprecated
    public static ChainedBuilder empty() {
        return new ChainedBuilder();
    }

    public boolean isAsync() {
        return async;
    }

    // Kept in insertion order.
    public Set<String> getTargets() {
        // Unlike the other set getters, returns the field itself rather than an unmodifiable view.
        return targets;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    // Calls every provider and collects the results; Iterable results are added as several values.
    public HttpHeaders resolveProviders() {
        // With no providers, returns the shared empty instance; otherwise each call builds a new
        // DefaultHttpHeaders and runs every callable again.
        if (providers.isEmpty()) {
            return EmptyHeaders.INSTANCE;
        }
        HttpHeaders headers = new DefaultHttpHeaders();
        for (Map.Entry<CharSequence, Callable<?>> entry : providers.entrySet()) {
            Object value = callUnchecked(entry.getValue());
            if (value instanceof Iterable) {
                // A two-element list, for example, gives two entries under the same name.
                headers.add(entry.getKey(), (Iterable<?>) value);
            } else {
                headers.add(entry.getKey(), value);
            }
        }
        return headers;
    }

    public Set<HttpMethod> getListeners() {
        // A read-only view over the builder's set, so changes later made to that set still show
        // through it.
        return Collections.unmodifiableSet(listeners);
    }

    // The first target in insertion order, or a fallback value when there is none.
    public String firstTarget() {
        return targets.isEmpty() ? StringTable.decode(48486) : targets.iterator().next();
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isLenient() {
        return lenient;
    }

    public Set<String> getExcludes() {
        return Collections.unmodifiableSet(excludes);
    }

    /** @deprecated Use {@link #isCacheEnabled()}. */
    @Deprecated
    public boolean isCacheOn() {
        return isCacheEnabled();
    }

    public boolean isFailFast() {
        return failFast;
    }

    public Set<String> getIncludes() {
        return Collections.unmodifiableSet(includes);
    }

    public boolean isDebug() {
        return debug;
    }

    @Override
    public String toString() {
        // Lists lenient, targets, verbose, excludes, debug, timeoutMillis, listeners, includes,
        // providers and async, in that order.
        return TypeNames.simpleClassName(this) + StringTable.decode(48487) + lenient
                + StringTable.decode(48488) + targets + StringTable.decode(48489) + verbose
                + StringTable.decode(48490) + excludes + StringTable.decode(48491) + debug
                + StringTable.decode(48492) + timeoutMillis + StringTable.decode(48493) + listeners
                + StringTable.decode(48494) + includes + StringTable.decode(48495) + providers
                + StringTable.decode(48496) + async + "]";
    }
}
