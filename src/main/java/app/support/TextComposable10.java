/*
 * Singleton Compose lambda that renders one fixed Text whose string comes from StringTable, and
 * skips rendering when the composer allows it.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable10 implements Function2 {

    public static final TextComposable10 INSTANCE = new TextComposable10();
    TextComposable10() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The change flags arrive boxed as a Number and are unboxed to an int.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
                    // When the bits masked by 0b1011 equal 2 and the composer is skipping, nothing
                    // has changed and the group is skipped; otherwise the text is emitted.
                    if ((($changed & 0x0000000b) != 2 || !$composer.getSkipping())) {
                TextKt.Text__4IGK_g(StringTable.decode(6505), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,$composer, 6, 0, 131070);
            } else {
                $composer.skipToGroupEnd();
            }
    }

}
