package app.support;

/**
 * The card service as ApiClientManager names it; its callers (PaymentProcessor) read it as PaymentApi, which holds the calls.
 */
public interface CardApi extends PaymentApi {
}
