package app.support;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A text condition: its kind and its values, in the order given. The values cannot be changed
 * afterwards.
 */
final class ConditionImpl implements CharSequenceSource {
    private final ConditionType type;
    private final List<CharSequence> segments;

    ConditionImpl(ConditionType type) {
        this.type = Preconditions2.checkNotNull(type, "type");
        this.segments = Collections.emptyList();
    }

    ConditionImpl(ConditionType type, CharSequence... segments) {
        this.type = Preconditions2.checkNotNull(type, "type");
        this.segments = segments == null || segments.length == 0
                ? Collections.<CharSequence>emptyList()
                : Collections.unmodifiableList(Arrays.asList(segments));
    }

    ConditionImpl(ConditionType type, List<CharSequence> segments) {
        this.type = Preconditions2.checkNotNull(type, "type");
        this.segments = segments == null
                ? Collections.<CharSequence>emptyList()
                : Collections.unmodifiableList(segments);
    }

    @Override
    public List<CharSequence> getSegments() {
        return segments;
    }

    @Override
    public ConditionType getTrailer() {
        return type;
    }
}
