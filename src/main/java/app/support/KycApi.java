package app.support;

/**
 * The KYC service as ApiClientManager names it; its callers (ProfileService) read it as ProfileApi, which holds the calls.
 */
public interface KycApi extends ProfileApi {
}
