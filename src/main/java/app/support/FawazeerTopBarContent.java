/*
 * Compose content lambda that draws the Fawazeer top bar by calling the fragment's FawazeerTopBar
 * with the captured title state, navigation controller and back state.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.fawazeer.common.FawazeerFragment;

public final class FawazeerTopBarContent implements Function2 {
    final FawazeerFragment fragment;
    final MutableState titleState;
    final NavHostController navController;
    final MutableState backState;

    FawazeerTopBarContent(FawazeerFragment fawazeerFragment, MutableState mutableState, NavHostController navHostController, MutableState mutableState2) {
        this.fragment = fawazeerFragment;
        this.titleState = mutableState;
        this.navController = navHostController;
        this.backState = mutableState2;
    }

    public final void content(Composer composer, int i) {
        // When the flags masked with 11 equal 2 and the composer allows skipping, the composer
        // jumps to the group end and the top bar is not drawn again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            fragment.FawazeerTopBar(titleState, navController, backState, composer, 4550);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the flags through Number before calling content; Unit is returned because
        // Function2 must yield a result.
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
