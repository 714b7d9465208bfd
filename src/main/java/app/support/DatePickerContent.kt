/*
 * Renders a Material 3 date picker driven by a caller-owned DatePickerState, which holds the
 * selection.
 */
package app.support

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerContent(
    private val state: DatePickerState,
) {

    @Composable
    fun Content(scope: ColumnScope) {
        // Hiding the mode toggle leaves the user no button to switch input mode.
        DatePicker(
            state = state,
            showModeToggle = false
        )
    }
}
