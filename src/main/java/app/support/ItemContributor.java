package app.support;

import java.util.List;

/**
 * What adds its items to a list, written from its implementer ItemCollector.
 */
public interface ItemContributor {
    void collectInto(List target);
}
