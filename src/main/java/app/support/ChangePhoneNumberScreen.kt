package app.support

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
 * supportingText is read once from uiState.label on first composition, so later label changes do
 * not reach it. The secondaryAction check runs on every recomposition, and consumeIfAvailable
 * decides whether onInput fires again.
 */
@Composable
fun ChangePhoneNumberScreen(
    modifier: Modifier = Modifier,
    onInput: (String,Boolean) -> Unit = { text,flag ->

    },
    onBackClick: () -> Unit = {},
    model: ChangePhoneNumberViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()

    val supportingText by remember {
        mutableStateOf(uiState.label)
    }

    val context = LocalContext.current

    uiState.secondaryAction?.consumeIfAvailable { checked ->
        onInput.invoke(uiState.description,checked)
    }

    showLottieLoading(uiState.isEnabled,canAnimate = true, content = {
        ChangePhoneNumberScreenContent(modifier, onBackClick, context, supportingText, uiState,model)
    })

}
