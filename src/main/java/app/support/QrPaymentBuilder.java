/*
 * Fluent contract extending Codec in which each setter returns QrPaymentBuilder so calls can be
 * chained; isReady is the only method returning anything else.
 */
package app.support;

public interface QrPaymentBuilder extends Codec {
    boolean isReady();
    QrPaymentBuilder setFeeRule(Allocator allocator);
    QrPaymentBuilder setSplitRule(ValueProvider valueProvider);
    QrPaymentBuilder setCallback(DispatcherProvider dispatcherProvider);
    QrPaymentBuilder setLimit(SizeRange sizeRange);
    QrPaymentBuilder setEnabled(boolean enabled);
    QrPaymentBuilder setRetryable(boolean retryable);
    QrPaymentBuilder setTimeout(int timeout);

    /**
     * Deprecated while setTimeout takes the same int argument.
     */
    @Deprecated
    QrPaymentBuilder setLegacyTimeout(int timeout);

    QrPaymentBuilder setVerbose(boolean verbose);
}
