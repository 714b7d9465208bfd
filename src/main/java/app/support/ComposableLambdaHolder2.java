/*
 * Holds one Compose lambda instance that wraps PagerPageContent.INSTANCE, created with tracking
 * off when the class loads and shared through the static field.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

public final class ComposableLambdaHolder2 {
    public static final ComposableLambdaHolder2 INSTANCE = new ComposableLambdaHolder2();
    public static Function4 composable = ComposableLambdaKt.composableLambdaInstance(-119774448, false, PagerPageContent.INSTANCE);

    public final Function4 getComposable() {
        return composable;
    }
}
