/*
 * Interface that combines one iterable, one list and one set of strings into a single string
 * array.
 */
package app.support;

import java.util.List;
import java.util.Set;

public interface StringListMerger {
    String[] mergeUnique(Iterable<String> localExcludes, List<String> systemExcludes, Set<String> localIncludes);
}
