/*
 * Maps SizeClass ordinals to switch labels: Normal to 1, Small to 2, any other constant 0; a
 * missing constant is skipped.
 */
package app.support;

public class SizeClassSwitchMap2 {

    static final int[] SIZE_CLASS = new int[AbstractBufferPool.SizeClass.values().length];

    static {
        try {
            SIZE_CLASS[AbstractBufferPool.SizeClass.Normal.ordinal()] = 1;
        } catch (final NoSuchFieldError ignored) {
        }

        try {
            SIZE_CLASS[AbstractBufferPool.SizeClass.Small.ordinal()] = 2;
        } catch (final NoSuchFieldError ignored) {
        }
    }
}
