/*
 * Material3 date-picker confirm button: on tap it runs onConfirm first, then passes the picker's
 * selected date in epoch milliseconds to onDateSelected.
 */
package app.support

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import java.util.Calendar

@OptIn(ExperimentalMaterial3Api::class)
internal class DatePickerButton(
    private val onConfirm: () -> Unit,
    private val onDateSelected: (Long) -> Unit,
    private val state: DatePickerState
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun content() {
        TextButton(
            onClick = {
                onConfirm()
                val selectedDate = state.selectedDateMillis ?: Calendar.getInstance().timeInMillis
                onDateSelected(selectedDate)
            },
            modifier = Modifier.padding(dimensionResource(R.dimen.dynamic_dimen_cs_12))
        ) {
            Text("OK")
        }
    }
}
