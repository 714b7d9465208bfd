/*
 * Marker interface that extends ApiCallContext and adds no methods.
 */
package app.support;

public interface DnsResolverBase extends ApiCallContext {
}
