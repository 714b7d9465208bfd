package app.support

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumber.ChangePhoneNumberViewModel

/**
 * supportingText is read once from uiState.description (the current number) on first
 * composition, so later changes do not reach it. The primaryAction check (the change's result)
 * runs on every recomposition, and consumeIfAvailable decides whether onInput fires again.
 */
@Composable
internal fun ChangePhoneNumberScreen(
    modifier: Modifier = Modifier,
    onInput: (String,Boolean) -> Unit = { text,flag ->

    },
    onBackClick: () -> Unit = {},
    model: ChangePhoneNumberViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()

    val supportingText by remember {
        mutableStateOf(uiState.description.orEmpty())
    }

    val context = LocalContext.current

    uiState.primaryAction?.consumeIfAvailable { checked ->
        onInput.invoke(uiState.description.orEmpty(),checked)
    }

    showLottieLoading(uiState.isEnabled,isOverLay = true, content = {
        ChangePhoneNumberScreenContent(modifier, onBackClick, context, supportingText, uiState,model)
    })

}

/**
 * The screen's body: back button, then the number field under the current number, submitting the
 * new number to the view model; a failed change is shown once as a message.
 */
@Composable
private fun ChangePhoneNumberScreenContent(
    modifier: Modifier,
    onBackClick: () -> Unit,
    context: Context,
    supportingText: String,
    uiState: ButtonState,
    model: ChangePhoneNumberViewModel,
) {
    uiState.secondaryAction?.consumeIfAvailable { error ->
        AppConfig.getInstance().showMessage(context, error.message)
    }
    Column(modifier = modifier) {
        IconButtonComposable(onBackClick).content()
        LabeledTextField(
            label = supportingText,
            text = uiState.newPhoneNumber,
            onValueChange = { model.onEvent(UiMessage(it)) },
            onSubmit = { model.onEvent(TextItem(it)) },
            onAction = onBackClick,
        )
    }
}
