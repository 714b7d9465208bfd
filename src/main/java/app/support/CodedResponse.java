package app.support;

import java.util.Collections;
import java.util.List;

/**
 * A multi-line response as MultilineResponseDecoder builds it: the three-digit code, read through
 * getItemCount, and the text lines of the response.
 */
public final class CodedResponse implements TextItemSource {
    private final int code;
    private final List<CharSequence> lines;

    CodedResponse(int code, List<CharSequence> lines) {
        this.code = code;
        this.lines = Collections.unmodifiableList(lines);
    }

    @Override
    public List<CharSequence> getItems() {
        return lines;
    }

    @Override
    public int getItemCount() {
        return code;
    }

    @Override
    public String toString() {
        return code + " " + lines;
    }
}
