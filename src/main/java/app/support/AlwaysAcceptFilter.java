/*
 * Message predicate that matches every content holder, whatever it contains.
 */
package app.support;

public final class AlwaysAcceptFilter implements MessagePredicate {
    @Override
    public boolean matches(ContentHolderBase contentHolderBase) {
        return true;
    }

    AlwaysAcceptFilter() {
    }
}
