/*
 * Supplies a list of character sequence segments plus a trailing ConditionType.
 */
package app.support;

import java.util.List;

public interface CharSequenceSource {
    public List<CharSequence> getSegments();
    public ConditionType getTrailer();
}
