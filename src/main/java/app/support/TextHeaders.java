/*
 * A header multimap whose keys and values are CharSequences. It adds String-typed single and
 * multi-value lookups, an entry test taking an extra boolean option, and an iterator over String
 * pairs.
 */
package app.support;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public interface TextHeaders extends Multimap<CharSequence, CharSequence, TextHeaders> {
    String get(CharSequence charSequence);

    boolean containsEntry(CharSequence charSequence, CharSequence charSequence2, boolean z);

    List<String> getAll(CharSequence charSequence);

    Iterator<Map.Entry<String, String>> entryIterator();
}
