/*
 * Declares a deprecated fluent configuration contract on top of Codec: each with-method returns a
 * BaseBuilderChain so settings can be chained, and the int and boolean getters read some of them
 * back.
 */
package app.support;

@Deprecated
public interface BaseBuilderChain extends Codec {
    BaseBuilderChain withAllocator(Allocator allocator);

    BaseBuilderChain withAutoRead(boolean autoRead);

    BaseBuilderChain withBacklog(int backlog);

    BaseBuilderChain withCodec(DispatcherProvider codec);

    BaseBuilderChain withConfig(ValueProvider configProvider);

    /**
     * Deprecated on its own as well as through the interface, while getDepth still reads the value
     * back.
     */
    @Deprecated
    BaseBuilderChain withDepth(int depth);

    BaseBuilderChain withEnabled(boolean enabled);

    BaseBuilderChain withFlags(int flags);

    BaseBuilderChain withLimit(int limit);

    BaseBuilderChain withMaxSize(int maxSize);

    BaseBuilderChain withMinSize(int minSize);

    BaseBuilderChain withPipeline(SizeRange pipeline);

    BaseBuilderChain withPriority(int priority);

    BaseBuilderChain withQueue(int queue);

    BaseBuilderChain withReuse(boolean reuse);

    BaseBuilderChain withRetries(int retries);

    BaseBuilderChain withSize(int size);

    BaseBuilderChain withTimeout(int timeout);

    BaseBuilderChain withWindow(int window);

    int getBacklog();

    int getDepth();

    int getLimit();

    int getMinSize();

    /**
     * Has no matching with-method in this interface.
     */
    int getPending();

    int getRetries();

    int getWindow();

    boolean isEnabled();
}
