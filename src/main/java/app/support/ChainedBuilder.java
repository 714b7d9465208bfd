/*
 * A deprecated wrapper holding one RequestBuilder2. Each chained method makes a single builder
 * call, whose name often differs from the wrapper's own, and returns this. build hands back the
 * builder's ClientOptions.
 */
package app.support;

import io.netty.handler.codec.http.HttpMethod;

import java.util.concurrent.Callable;

/**
 * Fluent wrapper that delegates every call to a {@link RequestBuilder2}.
 */
@Deprecated
public class ChainedBuilder {

    private final RequestBuilder2 builder;

    @Deprecated
    public ChainedBuilder() {
        // Starts from a RequestBuilder2 made with no tags.
        this.builder = new RequestBuilder2();
    }

    @Deprecated
    public ChainedBuilder(String... tags) {
        // The tags go straight to the RequestBuilder2 constructor.
        this.builder = new RequestBuilder2(tags);
    }

    @Deprecated
    public ChainedBuilder endSection() {
        // Only calls enableLenient on the builder.
        builder.enableLenient();
        return this;
    }

    @Deprecated
    public ChainedBuilder withDuration(long duration) {
        builder.timeout(duration);
        return this;
    }

    @Deprecated
    public <T> ChainedBuilder addItems(CharSequence name, Iterable<T> args) {
        // addItems, addArgs and addCallable all call value on the builder, with an Iterable,
        // varargs or a Callable.
        builder.value(name, args);
        return this;
    }

    @Deprecated
    public ChainedBuilder addArgs(CharSequence name, Object... args) {
        builder.value(name, args);
        return this;
    }

    @Deprecated
    public <T> ChainedBuilder addCallable(String label, Callable<T> func) {
        builder.value(label, func);
        return this;
    }

    @Deprecated
    public ChainedBuilder addEntries(HttpMethod... entries) {
        // The HTTP methods go to the builder's filter call.
        builder.filter(entries);
        return this;
    }

    @Deprecated
    public ChainedBuilder setTags(String... tags) {
        // Calls name on the builder with the tags; addTags below calls tag instead.
        builder.name(tags);
        return this;
    }

    @Deprecated
    public ChainedBuilder addTags(String... views) {
        builder.tag(views);
        return this;
    }

    @Deprecated
    public ClientOptions build() {
        // The only method here that returns something other than this.
        return builder.build();
    }

    @Deprecated
    public ChainedBuilder reset() {
        // Calls markBuilt on the builder.
        builder.markBuilt();
        return this;
    }

    @Deprecated
    public ChainedBuilder clearAll() {
        // Calls enableTrusted on the builder.
        builder.enableTrusted();
        return this;
    }

    @Deprecated
    public ChainedBuilder flush() {
        // Calls enableCached on the builder.
        builder.enableCached();
        return this;
    }

    @Deprecated
    public ChainedBuilder start() {
        // Calls disable on the builder.
        builder.disable();
        return this;
    }
}
