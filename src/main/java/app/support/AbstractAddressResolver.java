/*
 * Resolves socket addresses asynchronously, with every request following the same sequence. A null
 * argument is rejected, an address of the wrong type fails, and an address the subclass reports as
 * already resolved is answered at once. Any other address goes to a subclass hook that completes a
 * promise. Results come either as futures made by the shared executor or through a promise the
 * caller supplies, for one address or a list. The type matcher and the executor are set at
 * construction and never change. An exception a hook throws synchronously becomes a failed result
 * instead of escaping.
 */
package app.support;

import java.net.SocketAddress;
import java.nio.channels.UnsupportedAddressTypeException;
import java.util.Collections;
import java.util.List;

public abstract class AbstractAddressResolver<T extends SocketAddress> implements AddressResolver2<T> {
    /**
     * Source of the new, succeeded and failed futures for the two variants that do not take a
     * caller promise.
     */
    private final TaskExecutor2 executor;
    /**
     * Decides whether an address has the type this resolver handles; assigned once by a
     * constructor.
     */
    private final TypeResolver typeMatcher;

    @Override
    public final boolean contains(SocketAddress address) {
        if (!this.isResolvable(address)) {
            throw new UnsupportedAddressTypeException();
        }
        return this.isAlreadyResolved((T) address);
    }

    @Override
    public boolean isResolvable(SocketAddress address) {
        return this.typeMatcher.matches(address);
    }

    public abstract boolean isAlreadyResolved(T address);

    /**
     * Hook for the list variants: callers return the promise without waiting, so the
     * implementation must complete it, and anything it throws is turned into a failed result by
     * the caller.
     */
    public abstract void resolveInto(T address, BatchListener<List<T>> promise) throws Exception;

    @Override
    public void close() {
    }

    /**
     * Single-address counterpart of resolveInto, called by resolve and resolvePromise.
     */
    public abstract void resolveOneInto(T address, BatchListener<T> promise) throws Exception;

    protected TaskExecutor2 getExecutor() {
        return this.executor;
    }

    @Override
    public final PendingFuture<List<T>> resolveAll(SocketAddress address) {
        // An address already reported resolved comes back as a one-element list without calling
        // the hook.
        if (!this.isResolvable(Preconditions2.checkNotNull(address, StringTable.decode(29493)))) {
            return this.getExecutor().newFailedFuture(new UnsupportedAddressTypeException());
        } else if (this.contains(address)) {
            return this.executor.newSucceededFuture(Collections.singletonList((T) address));
        } else {
            try {
                BatchListener promise = this.getExecutor().newProgressivePromise();
                this.resolveInto((T) address, promise);
                return promise;
            } catch (Exception e) {
                return this.getExecutor().newFailedFuture(e);
            }
        }
    }

    @Override
    public final PendingFuture<T> resolvePromise(SocketAddress address, BatchListener<T> promise) {
        // Both arguments are checked before any work, so a null promise is rejected up front
        // instead of being completed later.
        Preconditions2.checkNotNull(address, StringTable.decode(29491));
        Preconditions2.checkNotNull(promise, StringTable.decode(29492));
        if (!this.isResolvable(address)) {
            return promise.setFailure(new UnsupportedAddressTypeException());
        } else if (this.contains(address)) {
            // The raw cast is needed because the address is typed as SocketAddress while the
            // promise expects T; by this point the matcher has accepted it.
            return ((BatchListener) promise).setSuccess((Object) address);
        } else {
            try {
                this.resolveOneInto((T) address, promise);
                return promise;
            } catch (Exception e) {
                return promise.setFailure(e);
            }
        }
    }

    @Override
    public final PendingFuture<List<T>> resolveAllPromise(SocketAddress address, BatchListener<List<T>> promise) {
        Preconditions2.checkNotNull(address, StringTable.decode(29494));
        Preconditions2.checkNotNull(promise, StringTable.decode(29495));
        if (!this.isResolvable(address)) {
            return promise.setFailure(new UnsupportedAddressTypeException());
        } else if (this.contains(address)) {
            return promise.setSuccess(Collections.singletonList((T) address));
        } else {
            try {
                this.resolveInto((T) address, promise);
                return promise;
            } catch (Exception e) {
                return promise.setFailure(e);
            }
        }
    }

    /**
     * Gets the matcher from TypeResolver.forTypeArgument, given this instance and
     * AbstractAddressResolver.class.
     */
    public AbstractAddressResolver(final TaskExecutor2 executor) {
        super();
        this.executor = Preconditions2.checkNotNull(executor, StringTable.decode(29487));
        this.typeMatcher = TypeResolver.forTypeArgument(this, AbstractAddressResolver.class, StringTable.decode(29488));
    }

    /**
     * Matches against the class passed in rather than asking TypeResolver to work it out from this
     * instance.
     */
    protected AbstractAddressResolver(final TaskExecutor2 executor, Class<? extends T> matchType) {
        super();
        this.executor = Preconditions2.checkNotNull(executor, StringTable.decode(29489));
        this.typeMatcher = TypeResolver.forClass(matchType);
    }

    @Override
    public final PendingFuture<T> resolve(final SocketAddress address) {
        if (!this.isResolvable(Preconditions2.checkNotNull(address, StringTable.decode(29490)))) {
            return this.getExecutor().newFailedFuture(new UnsupportedAddressTypeException());
        } else if (this.contains(address)) {
            return this.executor.newSucceededFuture((T) address);
        } else {
            try {
                BatchListener promise = this.getExecutor().newProgressivePromise();
                this.resolveOneInto((T) address, promise);
                return promise;
            } catch (Exception e) {
                return this.getExecutor().newFailedFuture(e);
            }
        }
    }
}
