package app.support

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumber.ChangePhoneNumberViewModel

// The change-phone-number screen's new-number field, written from ChangePhoneNumberContent2's call
internal object ChangePhoneNumberScreen {
    @Composable
    fun ChangePhoneNumberContent(
        modifier: Modifier = Modifier,
        viewModel: ChangePhoneNumberViewModel = hiltViewModel()
    ) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        OutlinedTextField(
            value = uiState.newPhoneNumber,
            onValueChange = { viewModel.onEvent(UiMessage(it)) },
            modifier = modifier,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
        )
    }
}
