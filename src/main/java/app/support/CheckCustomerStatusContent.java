/*
 * Compose content lambda taking a Composer and changed flags. It shows a back icon button only
 * while the visible flag is set and the UI state's subtitle is non-empty. Clicking the button
 * sends the view model a NationalIdChangedEvent built from a table string. invoke adapts the
 * Function2 call by unboxing the int and returning Unit.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.customerStatus.CheckCustomerStatusViewModel;

public final class CheckCustomerStatusContent implements Function2 {
    final MutableState visibleState;
    final State statusState;
    final CheckCustomerStatusViewModel model;

    CheckCustomerStatusContent(MutableState visibleState, State statusState,
                               CheckCustomerStatusViewModel model) {
        this.visibleState = visibleState;
        this.statusState = statusState;
        this.model = model;
    }

    private static Unit sendCheckStatusEvent(CheckCustomerStatusViewModel model) {
        model.onEvent(new NationalIdChangedEvent(StringTable.decode(11410)));
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // The mask 11 covers bits 0, 1 and 3, so the test needs bit 1 set and bits 0 and 3 clear.
        // Only then, and only while the composer is skipping, is the group skipped without
        // recomposing.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (DateOfBirthFields.isFlagSetPublic(this.visibleState) && DateOfBirthFields.getUiStateValue(this.statusState).getSubtitle().length() > 0) {
                final CheckCustomerStatusViewModel model = this.model;
                DateOfBirthFields.BackIconButton(() -> sendCheckStatusEvent(model), composer, 0);
            }
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer)o1, ((Number)o2).intValue());
        return Unit.INSTANCE;
    }
}
