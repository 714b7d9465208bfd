/*
 * Exposes nine StringTable strings as a read-only list in values.
 */
package app.support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class LocalizedStrings {

    private static final List<String> baseValues;
    static {
        // Array position fixes list order, so v[7] and v[8] come last although their table ids are
        // lower.
        String[] v = new String[9];
        v[0] = StringTable.araToDouble(12690);
        v[1] = StringTable.araToDouble(12691);
        v[2] = StringTable.araToDouble(12692);
        v[3] = StringTable.araToDouble(12693);
        v[4] = StringTable.araToDouble(12694);
        v[5] = StringTable.araToDouble(12695);
        v[6] = StringTable.araToDouble(12696);
        v[7] = StringTable.araToDouble(12688);
        v[8] = StringTable.araToDouble(12689);

        baseValues = Collections.unmodifiableList(Arrays.asList(v));
    }

    /**
     * This initializer runs after the static block above only because it comes later in the file;
     * if it were moved earlier, baseValues would still be null here.
     */
    public static final List<String> values = Collections.unmodifiableList(
            new ArrayList<String>(baseValues));

    private LocalizedStrings() {}
}
