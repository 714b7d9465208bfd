/*
 * Builds six Compose lambda wrappers once, in the static initializer that runs when the class is
 * first initialized, and exposes them through public static fields and matching getters on the
 * INSTANCE singleton. Each wrapper comes from ComposableLambdaKt.composableLambdaInstance with a
 * fixed integer key, false as the tracked flag, and a singleton content object as its body.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/** Holds the Compose lambda singletons.
 *
 * Each {@link Function2} holder caches a Compose lambda instance created
 * with {@link ComposableLambdaKt#composableLambdaInstance}.
 *
 */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * The fields are public and not final, so any code can reassign them; each getter returns
     * whatever the field holds at call time.
     */
    public static Function2 lambda1;
    public static Function2 lambda2;
    public static Function2 lambda3;
    public static Function2 lambda4;
    public static Function2 lambda5;
    public static Function2 lambda6;

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda6() {
        return lambda6;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    static{
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1171677708, false, TextComposable9.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-1419240661, false, ComposeText.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-502853745, false, ComposeTextContent.INSTANCE);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-1056290106, false, StaticTextContent.INSTANCE);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(-1380298489, false, TextComposable2.instance);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(-844945347, false, ErrorIconContent.instance);
    }
}
