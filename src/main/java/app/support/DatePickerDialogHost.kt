/*
 * Shows a Material 3 date picker inside a dialog with custom button texts, colours, padding,
 * shadow and a rounded shape. The picker state starts at initialDateMillis and is limited to
 * yearRange; confirming dismisses the dialog and then passes the selected milliseconds, which can
 * be null, to onConfirm.
 */
@file:JvmName("DatePickerDialogHost")

package app.support

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

/**
 * Material 3 date picker dialog.
 *
 * @param initialDateMillis The initially selected date, in epoch milliseconds.
 * @param yearRange The range of selectable years.
 * @param onDismissRequest Called when the date picker is dismissed.
 * @param onConfirm Called with the selected date in epoch milliseconds.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDatePickerDialog(
    initialDateMillis: Long? = null,
    yearRange: IntRange,
    onDismissRequest: () -> Unit,
    onConfirm: (Long?) -> Unit
) {
    // rememberDatePickerState keeps the selection across recompositions; its initial date and year
    // range are read only on first composition.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialDateMillis,
        yearRange = yearRange
    )

    // The confirm button calls onDismissRequest before onConfirm, so the caller sees the dismissal
    // first; the cancel button, back presses and outside taps call only onDismissRequest.
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = {
                    onDismissRequest()
                    onConfirm(datePickerState.selectedDateMillis)
                }
            ) {
                Text(text = stringResource(id = StringRes.OK), color = colorResource(id = ColorRes.c))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) {
                Text(text = stringResource(id = StringRes.Cancel), color = colorResource(id = ColorRes.z))
            }
        },
        modifier = Modifier.padding(dimensionResource(id = DimenRes.`as`)).shadow(
            elevation = dimensionResource(id = ElevationRes.N),
            shape = RoundedCornerShape(dimensionResource(id = ElevationRes.am))
        ),
        colors = DatePickerDefaults.colors(
            containerColor = colorResource(id = PickerColorRes.z)
        ),
        shape = RoundedCornerShape(dimensionResource(id = ElevationRes.am))
    ) {
        // The picker shares datePickerState with the confirm button, which reads
        // selectedDateMillis from it when clicked.
        DatePicker(state = datePickerState)
    }
}
