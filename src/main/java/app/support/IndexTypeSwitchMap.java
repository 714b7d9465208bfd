/*
 * Maps HeaderIndexing.IndexType ordinals to case numbers 1, 2 and 3 for INCREMENTAL, NONE and
 * NEVER at class load. A constant absent at run time leaves its slot 0 instead of failing
 * initialization.
 */
package app.support;

public class IndexTypeSwitchMap {
    static final int[] $SwitchMap$app$support$HeaderIndexing$IndexType = new int[HeaderIndexing.IndexType.values().length];

    static {
        try {
            $SwitchMap$app$support$HeaderIndexing$IndexType[HeaderIndexing.IndexType.INCREMENTAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$support$HeaderIndexing$IndexType[HeaderIndexing.IndexType.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$support$HeaderIndexing$IndexType[HeaderIndexing.IndexType.NEVER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
