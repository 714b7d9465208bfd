package sa.com.brasafen.ui.ticketmanagement.survey.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.support.AppTextField
import app.support.R

/**
 * The not-satisfied sheet: a note field showing selectedNoteValue and reporting edits through
 * onNoteChange, a button to fill the survey later and a close button.
 */
@Composable
fun NotSatisfiedBottomSheetContent(
    selectedNoteValue: String,
    onNoteChange: (String) -> Unit,
    onClose: () -> Unit,
    onFillSurveyLater: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(id = R.string.note_title))
        AppTextField(
            value = selectedNoteValue,
            onValueChange = onNoteChange,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            label = stringResource(id = R.string.note_field_title),
        )
        Button(onClick = onFillSurveyLater, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(text = stringResource(id = R.string.dialog_later))
        }
        TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(id = R.string.close))
        }
    }
}
