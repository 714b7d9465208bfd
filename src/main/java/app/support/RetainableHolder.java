/*
 * Narrows the ReferenceCounted retain and touch methods so they return RetainableHolder, which
 * lets chained calls keep this type.
 */
package app.support;

public interface RetainableHolder extends ProtocolMessage, ReferenceCounted {

    @Override
    RetainableHolder retain();

    @Override
    RetainableHolder retain(int increment);

    @Override
    RetainableHolder touch();

    @Override
    RetainableHolder touch(Object hint);
}
