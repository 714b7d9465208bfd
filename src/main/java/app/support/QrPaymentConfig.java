/*
 * Deprecated fluent configuration contract extending BaseBuilderChain in which each set and with
 * method returns QrPaymentConfig, so calls can be chained in any order.
 */
package app.support;

@Deprecated
public interface QrPaymentConfig extends BaseBuilderChain {
    QrPaymentConfig setMaxSize(int maxSize);
    /**
     * The one member that returns an int instead of the interface, so a call to it ends a chain.
     */
    int getCount4();
    QrPaymentConfig withCodec(DispatcherProvider dispatcherProvider);
    QrPaymentConfig withPipeline(SizeRange sizeRange);
    QrPaymentConfig withReuse(boolean reuse);
    QrPaymentConfig withConfig(ValueProvider valueProvider);
    QrPaymentConfig withAllocator(Allocator allocator);
    QrPaymentConfig setRetryCount(int retryCount);
    QrPaymentConfig setRetryable(boolean retryable);
    QrPaymentConfig withMaxSize(int maxSize);
    QrPaymentConfig setPageSize(int pageSize);
    QrPaymentConfig withAutoRead(boolean autoRead);
    QrPaymentConfig setPriority(int priority);
    QrPaymentConfig withTimeout(int timeout);
    QrPaymentConfig withFlags(int flags);
    QrPaymentConfig setWindow(int window);
    QrPaymentConfig withBacklog(int backlog);
    QrPaymentConfig setThreshold(int threshold);
    QrPaymentConfig setLimitPerRequest(int limit);
    QrPaymentConfig setVersion(int version);

    /**
     * Carries its own deprecation on top of the interface-wide one.
     */
    @Deprecated
    QrPaymentConfig withLimit(int version);
}
