package app.support;

import io.netty.handler.codec.http.HttpHeaderNames;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Header name sets the header maps consult; names compare without regard to case.
 */
final class HeaderNameSets {
    /** Names whose values each keep their own entry instead of being joined with commas. */
    static final Set<CharSequence> UNCOMBINABLE;

    static {
        Set<CharSequence> names = new TreeSet<>((a, b) -> a.toString().compareToIgnoreCase(b.toString()));
        names.add(HttpHeaderNames.SET_COOKIE);
        UNCOMBINABLE = Collections.unmodifiableSet(names);
    }

    private HeaderNameSets() {
    }
}
