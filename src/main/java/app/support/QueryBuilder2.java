/*
 * Interface with a reset step and a query built from string values that may throw.
 */
package app.support;

import java.util.List;

public interface QueryBuilder2 {
    void reset();

    String buildQuery(List<String> values) throws Exception;
}
