package app.support;

public class SizeClassSwitchMap {
    /**
     * Maps each SizeClass ordinal to a case number; unlisted ordinals stay 0.
     */
    static final int[] $SwitchMap$app$support$DisplaySize$SizeClass = new int[AbstractBufferPool.SizeClass.values().length];

    static {
        // Separate try blocks let one missing constant fail alone.
        try {
            $SwitchMap$app$support$DisplaySize$SizeClass[AbstractBufferPool.SizeClass.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$DisplaySize$SizeClass[AbstractBufferPool.SizeClass.Small.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
