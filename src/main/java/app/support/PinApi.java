package app.support;

/**
 * The pin service as ApiClientManager names it; its callers (QattahService) read it as QattahApi, which holds the calls.
 */
public interface PinApi extends QattahApi {
}
