package app.support;

/**
 * One resolve of a name through the resolver (netty's DnsResolveContext). Only what its built
 * callers use stands here so far: the resolver it queries for.
 */
public abstract class ResolveContextBase<T> {
    final DnsResolver resolver;

    ResolveContextBase(DnsResolver resolver) {
        this.resolver = resolver;
    }
}
