/*
 * Holds six composable lambdas created once when the class initializes. Each wraps a singleton
 * INSTANCE through ComposableLambdaKt.composableLambdaInstance with a fixed integer key and a
 * false flag. The fields are public, static and not final, so each getter returns whatever its
 * field holds at the time of the call rather than a value fixed at startup.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons5 {
    public static final ComposableSingletons5 INSTANCE = new ComposableSingletons5();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1758605243, false, EmptyStateText.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-140622457, false, ComposableState1.INSTANCE);
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(1197869798, false, TextComposable8.INSTANCE);
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-1479114712, false, StringResourceText2.INSTANCE);
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(1125697599, false, TitleTextComposable2.INSTANCE);
    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(1233811659, false, InboxStateContent.INSTANCE);

    public final Function2 getLambda1$app_googleRelease() {
        return lambda1;
    }

    public final Function2 getLambda2$app_googleRelease() {
        return lambda2;
    }

    public final Function2 getLambda3$app_googleRelease() {
        return lambda3;
    }

    public final Function2 getLambda4$app_googleRelease() {
        return lambda4;
    }

    public final Function2 getLambda5$app_googleRelease() {
        return lambda5;
    }
}
