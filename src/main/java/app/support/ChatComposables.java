/*
 * Holds six Compose lambdas for the support chat screen, each built once as a static field by
 * ComposableLambdaKt.composableLambdaInstance with a fixed key and tracking turned off. The
 * singleton instance exposes only the top bar through getTopBarComposable, and callers read the
 * other fields directly.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChatComposables {

    public static final ChatComposables instance = new ChatComposables();

    /**
     * Typed Function3 rather than Function2, so its body takes one more argument than the bodies
     * below.
     */
    public static Function3 topBarComposable = ComposableLambdaKt.composableLambdaInstance(-926302245, false, EmptyBoxContent.INSTANCE);
    public static Function2 chatBubbleComposable = ComposableLambdaKt.composableLambdaInstance(1016869194, false, TextComposable6.INSTANCE);
    public static Function2 inputComposable = ComposableLambdaKt.composableLambdaInstance(479719859, false, TextComposable11.INSTANCE);
    public static Function2 sendComposable = ComposableLambdaKt.composableLambdaInstance(485417968, false, TextComposable10.INSTANCE);
    public static Function2 headerComposable = ComposableLambdaKt.composableLambdaInstance(13186075, false, TextComposable5.INSTANCE);
    public static Function2 footerComposable = ComposableLambdaKt.composableLambdaInstance(1054120089, false, FooterContent.INSTANCE);

    public Function3 getTopBarComposable() {
        return topBarComposable;
    }
}
