package app.support;

/**
 * The Eidya box service as ApiClientManager names it; ApiService holds its calls.
 */
public interface EidyaBoxApi extends ApiService {
}
