/*
 * Collects request settings through chained calls and hands itself to a new ClientOptions in
 * build. A builder is either limited to an ordered set of allowed names or a wildcard with an
 * empty allowed set. Values are stored as Callables keyed by CharSequence.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RequestBuilder2 {

    final boolean wildcard;
    final Set<String> names = new HashSet<String>();
    final Set<HttpMethod> filters = new HashSet<HttpMethod>();
    final Set<String> tags = new HashSet<String>();
    long timeout;
    final Map<CharSequence, Callable<?>> values = new HashMap<CharSequence, Callable<?>>();
    final Set<String> allowed;
    private boolean built;
    boolean cached;
    boolean lenient;
    /**
     * enabled starts true and only disable clears it. The other flags start false, and timeout
     * starts at zero.
     */
    boolean enabled = true;
    boolean exclusive;
    boolean trusted;

    RequestBuilder2(final String... cls) {
        // LinkedHashSet keeps the given order and drops duplicates, so of with a, b, a keeps a
        // then b.
        allowed = new LinkedHashSet<String>(Arrays.asList(cls));
        wildcard = false;
    }

    RequestBuilder2() {
        wildcard = true;
        allowed = Collections.emptySet();
    }

    public static RequestBuilder2 forPath(String name) {
        // A name equal to this string-table constant yields a wildcard builder. Any other name,
        // null included, becomes a one-element allowed set.
        if (StringTable.decode(31528).equals(name)) {
            return create();
        }
        return of(name);
    }

    public static RequestBuilder2 of(final String... cls) {
        return new RequestBuilder2(cls);
    }

    public static RequestBuilder2 create() {
        return new RequestBuilder2();
    }

    public RequestBuilder2 disable() {
        enabled = false;
        return this;
    }

    public RequestBuilder2 timeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public <T> RequestBuilder2 value(final CharSequence name, final Iterable<T> value) {
        // An equal key replaces the earlier entry. Keys match by their own equals, so a String and
        // another CharSequence type with the same text stay separate.
        values.put(name, new ConstantCallable(value));
        return this;
    }

    public <T> RequestBuilder2 value(final CharSequence name, final Callable<T> callable) {
        values.put(name, callable);
        return this;
    }

    public RequestBuilder2 value(final CharSequence name, final Object... value) {
        // A single argument is wrapped directly. Zero or several go through Arrays.asList to the
        // Iterable overload, so value(name) alone stores an empty list.
        if (value.length == 1) {
            values.put(name, new ConstantCallable(value[0]));
        } else {
            value(name, Arrays.asList(value));
        }
        return this;
    }

    public RequestBuilder2 filter(final HttpMethod... listeners) {
        filters.addAll(Arrays.asList(listeners));
        return this;
    }

    public RequestBuilder2 name(final CharSequence... names) {
        for (CharSequence name : names) {
            this.names.add(name.toString());
        }
        return this;
    }

    public RequestBuilder2 name(final String... names) {
        this.names.addAll(Arrays.asList(names));
        return this;
    }

    public RequestBuilder2 enableCached() {
        cached = true;
        return this;
    }

    public RequestBuilder2 tag(final CharSequence... names) {
        for (CharSequence name : names) {
            tags.add(name.toString());
        }
        return this;
    }

    public RequestBuilder2 tag(final String... names) {
        this.tags.addAll(Arrays.asList(names));
        return this;
    }

    public RequestBuilder2 enableLenient() {
        lenient = true;
        return this;
    }

    public RequestBuilder2 enableTrusted() {
        trusted = true;
        return this;
    }

    public RequestBuilder2 enableExclusive() {
        exclusive = true;
        return this;
    }

    public RequestBuilder2 markBuilt() {
        built = true;
        return this;
    }

    public ClientOptions build() {
        // default values are only added when none were set explicitly
        if ((values.isEmpty()) && !built) {
            values.put(HttpHeaderNames.DATE, CurrentDateCallable.INSTANCE);
            values.put(HttpHeaderNames.CONTENT_LENGTH, new ConstantCallable(StringTable.decode(31529)));
        }
        return new ClientOptions(this);
    }

}
