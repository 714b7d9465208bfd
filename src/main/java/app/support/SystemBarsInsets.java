/*
 * Singleton Compose function object that returns the system bars' WindowInsets. invoke adapts the
 * generic two-argument call to systemBarInsets. The lookup runs inside a replace group, and the
 * start and end calls must stay paired so the composer's group structure stays balanced.
 */
package app.support;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SystemBarsInsets implements Function2 {
    public static final SystemBarsInsets INSTANCE = new SystemBarsInsets();

    SystemBarsInsets() {
    }

    public final WindowInsets systemBarInsets(Composer composer, int i) {
        // The integer is this group's key for the composer and must stay the same from one
        // composition to the next.
        composer.startReplaceGroup(1725926537);
        WindowInsets windowInsets = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 8);
        composer.endReplaceGroup();
        return windowInsets;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The second argument arrives boxed as a Number and is unboxed before the call.
        return systemBarInsets((Composer) obj, ((Number) obj2).intValue());
    }
}
