/*
 * Holds two Compose lambda instances, built once at class load from DimensionSpacerItem and
 * SpacerItemContent, behind a singleton with getters.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ListHeaders {
    public static final ListHeaders INSTANCE = new ListHeaders();
    /**
     * Public and non-final, so an assignment elsewhere changes what the getter returns.
     */
    public static Function3 dimensionSpacer = ComposableLambdaKt.composableLambdaInstance(-1832784057, false, DimensionSpacerItem.INSTANCE);
    public static Function3 spacerContent = ComposableLambdaKt.composableLambdaInstance(-941627522, false, SpacerItemContent.INSTANCE);

    public final Function3 getDimensionSpacer() {
        return dimensionSpacer;
    }

    public final Function3 getSpacerContent() {
        return spacerContent;
    }
}
