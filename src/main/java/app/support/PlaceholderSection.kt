/*
 * Shows a labeled text field whose label and text are fixed values from EncodedStrings. The field
 * is wired to this file's private handlers. Its top padding is read from the current adaptive
 * theme data.
 */
package app.support

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun PlaceholderSection() {
    LabeledTextField(
        label = EncodedStrings.decode(70040),
        text = EncodedStrings.decode(70041),
        onValueChange = ::onTextChange,
        onSubmit = ::onSubmit,
        onAction = ::onCancel,
        modifier = Modifier
            .padding(top = AdaptiveThemeProvider.dataLocal.current.sectionTopPadding())
            ,
    )
}

private fun onSubmit(value: String) {

}

private fun onCancel() {

}

private fun onTextChange(value: String) {
    
}
