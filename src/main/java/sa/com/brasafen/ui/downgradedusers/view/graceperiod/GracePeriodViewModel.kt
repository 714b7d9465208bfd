/*
 * Builds the grace-period screen's state and turns its two user events into one-shot signals.
 * onEvent copies the current state, setting either primary or secondary to a fresh
 * ConsumableEvent(Unit). The tertiary items and the label are carried over unchanged.
 */
package sa.com.brasafen.ui.downgradedusers.view.graceperiod

import androidx.lifecycle.SavedStateHandle
import app.support.ConsumableEvent
import app.support.UpgradeClickEvent
import app.support.EmptyValue
import app.support.GracePeriodItem
import app.support.GracePeriodEvent
import app.support.QueryFilter
import app.support.StringRes
import sa.com.brasafen.core.presentation.MVIViewModel

/**
 * Initial state: three fixed grace-period items wrapped in a ConsumableEvent (tertiary), plus the end date (label) read
 * from this screen's navigation arguments in the saved state.
 */
class GracePeriodViewModel(savedStateHandle: SavedStateHandle) :
    MVIViewModel<QueryFilter, GracePeriodEvent>(
        QueryFilter(
            tertiary = ConsumableEvent(
                listOf(
                    GracePeriodItem(
                        StringRes.grace_period_first_title, StringRes.grace_period_first_description
                    ),
                    GracePeriodItem(
                        StringRes.grace_period_second_title, StringRes.grace_period_second_description
                    ),
                    GracePeriodItem(
                        StringRes.grace_period_third_title, StringRes.grace_period_third_description
                    )
                )
            ),
            label = GracePeriodFragmentArgs.fromSavedStateHandle(savedStateHandle).endDate
        )
    ) {

    override fun onEvent(event: GracePeriodEvent) {
        when (event) {
            // EmptyValue.INSTANCE sets primary. A new ConsumableEvent instance is created on every
            // call, even though the wrapped value is always Unit.
            EmptyValue.INSTANCE -> {
                setState { copy(primary = ConsumableEvent(Unit)) }
            }

            // UpgradeClickEvent.INSTANCE sets secondary the same way, leaving primary as it was.
            UpgradeClickEvent.INSTANCE -> {
                setState { copy(secondary = ConsumableEvent(Unit)) }
            }
        }
    }
}
