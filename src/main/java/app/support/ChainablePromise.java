/*
 * Every method returns a ChainablePromise, so completion (setSuccess, setFailure and their try
 * forms), waiting (sync, await and their uninterruptible forms) and setUncancellable can be
 * chained in one expression.
 */
package app.support;

public interface ChainablePromise {
    ChainablePromise sync();

    ChainablePromise syncUninterruptibly();

    ChainablePromise setFailure(Throwable cause);

    ChainablePromise await();

    ChainablePromise setSuccess(Object value);

    ChainablePromise trySuccess(Object value);

    ChainablePromise awaitUninterruptibly();

    ChainablePromise setUncancellable();

    ChainablePromise tryFailure();
}
