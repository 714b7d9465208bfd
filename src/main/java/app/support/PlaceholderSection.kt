package app.support

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun PlaceholderSection() {
    // Only top padding is set here, from current, and any other spacing is left to
    // LabeledTextField.
    LabeledTextField(
        hint = EncodedStrings.decode(70040),
        inputHint = EncodedStrings.decode(70041),
        onTextChange = ::onTextChange,
        onSubmitClick = ::onSubmit,
        onCancelClick = ::onCancel,
        modifier = Modifier
            .padding(top = current.sectionTopPadding())
            ,
    )
}

private fun onSubmit(value: String) {

}

private fun onCancel() {

}

private fun onTextChange(value: String) {
    
}
