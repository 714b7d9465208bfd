/*
 * Holds one shared composable lambda wrapping TextComposable7, created with key 732386001 when the
 * class loads and exposed through an instance getter.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons4 {
    public static final ComposableSingletons4 instance = new ComposableSingletons4();

    public static Function2 composable = ComposableLambdaKt.composableLambdaInstance(732386001, false, TextComposable7.INSTANCE);

    /**
     * Returns the composable lambda
     *
     * @return composable
     */
    public final Function2 getComposable() {
        return composable;
    }
}
