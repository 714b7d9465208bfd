/*
 * Singleton exposing a fixed list of eighteen names, decoded from StringTable with Kotlin's listOf
 * when the class loads. The private constructor leaves INSTANCE as the only instance, and getNames
 * returns the same list object on every call.
 */
package app.support;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StringTable2 {
    public static final StringTable2 INSTANCE = new StringTable2();

    private static final List names = CollectionsKt.listOf(new String[]{StringTable.decode(53315), StringTable.decode(53316), StringTable.decode(53317), StringTable.decode(53318), StringTable.decode(53319), StringTable.decode(53320), StringTable.decode(53321), StringTable.decode(53322), StringTable.decode(53323), StringTable.decode(53324), StringTable.decode(53325), StringTable.decode(53326), StringTable.decode(53327), StringTable.decode(53328), StringTable.decode(53329), StringTable.decode(53330), StringTable.decode(53313), StringTable.decode(53314)});

    private StringTable2() {
    }

    public final List getNames() {
        return names;
    }
}
