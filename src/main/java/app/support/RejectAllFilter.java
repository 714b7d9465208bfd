/*
 * A message predicate that rejects every message, including a null one.
 */
package app.support;

public final class RejectAllFilter implements MessagePredicate {

    RejectAllFilter() { }

    @Override
    public boolean matches(ContentHolderBase msg) {
        return false;
    }
}
