/*
 * Holds two Compose composable lambdas, created when the class is initialized from
 * FirstContentLambda.INSTANCE and SecondContentLambda.INSTANCE; getLambda1 returns LambdaTwo and
 * getLambda2 returns LambdaThree.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static Function3 LambdaTwo = ComposableLambdaKt.composableLambdaInstance(-1981092491, false, FirstContentLambda.INSTANCE);
    public static Function3 LambdaThree = ComposableLambdaKt.composableLambdaInstance(239641651, false, SecondContentLambda.INSTANCE);

    public final Function3 getLambda1() {
        return LambdaTwo;
    }

    public final Function3 getLambda2() {
        return LambdaThree;
    }
}
