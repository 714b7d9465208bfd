/*
 * Supplies the composable body of the agent dropdown bottom sheet. Each time it runs, it collects
 * the sheet view model's UI state as lifecycle-aware Compose state. It then wraps that state
 * together with the sheet in AgentDropdownContentLambda and renders it inside
 * AdaptiveThemeProvider through a remembered composable lambda. The untyped invoke unboxes the
 * composer and change flags and forwards them to the typed invoke.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.dropdown.AgentDropdownBottomSheet;

public final class AgentDropdownContent implements Function2 {
    final AgentDropdownBottomSheet sheet;

    public AgentDropdownContent(AgentDropdownBottomSheet sheet) {
        this.sheet = sheet;
    }

    // Reads the current UI state held by the collected state.
    private static final TitledItems uiStateOf(State state) {
        return (TitledItems) state.getValue();
    }

    /**
     * Public entry to uiStateOf; the cast throws ClassCastException if the state holds anything
     * other than TitledItems.
     */
    public static final TitledItems readUiState(State state) {
        return uiStateOf(state);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer it, int $changed) {
        // If the flags masked with 11 equal 2 and the composer is skipping, nothing changed, so
        // the previous output is kept via skipToGroupEnd. Any other flag value, or a composer that
        // is not skipping, emits the content again.
        if (($changed & 11) != 2 || !it.getSkipping()) {
            // The state is collected on every pass that is not skipped, so the inner lambda always
            // reads the latest UI state value.
            AgentDropdownContentLambda agentDropdownContentLambda = new AgentDropdownContentLambda(this.sheet, FlowExtKt.collectAsStateWithLifecycle(this.sheet.getViewModel().getUiState(), (LifecycleOwner) null, null, null, it, 8, 7));
            AdaptiveThemeProvider.provide(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1799520615, true, agentDropdownContentLambda, it, 54), it, 48, 1);
            return;
        }
        it.skipToGroupEnd();
    }
}
