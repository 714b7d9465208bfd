/*
 * Renders ProfileInfoScreen with a default AdditionalInfoState and callbacks that do nothing, so
 * no user input changes anything.
 */
package app.support

import androidx.compose.runtime.Composable

object InboxStateContent {
    @Composable
    fun Content() {

        ProfileInfoScreen(
            state = AdditionalInfoState(),
            onFirstNameChange = {},
            onSurnameChange = {},
            onImageSelect = { },
            onSelectGenderRequest = {},
            onConfirmClick = {},
            onAlterVisibilityRequest = {})
    }
}
