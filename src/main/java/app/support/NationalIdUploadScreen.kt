/*
 * Shows an upload screen for two documents and wires it to a view model that owns the state and
 * logic. NationalIdScreen collects the model's uiState, passes a snapshot to ScreenContent and
 * turns taps on the document rows and the continue button into model events. It also watches two
 * one-off fields of that state. The leading field carries a dto that goes to the navigator as a
 * details route. The trailing field carries a document type for which the host opens a picker, and
 * the picker's result goes back to the model as an upload request. ScreenContent only draws the
 * given state and reports taps through its callbacks.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import okhttp3.MultipartBody
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.RemittanceAdditionalInfoScreenDto
import sa.com.brasafen.ui.components.UploadDocumentStatus
import sa.com.brasafen.ui.international.additionalinfo.nationalid.RemittanceAdditionalInfoDocumentType
import sa.com.brasafen.ui.international.additionalinfo.nationalid.RemittanceAdditionalInfoNationalIdViewModel
import sa.com.brasafen.ui.international.additionalinfo.navigation.RemittanceAdditionalInfoRoute

/**
 * Reading value during composition subscribes the caller to changes, so each call returns the
 * latest snapshot and any later change triggers recomposition.
 */
private fun State<PaymentFormState>.toUiState(): PaymentFormState = value

/**
 * The caller supplies the picker launcher, which receives a document type and a callback to run
 * with the chosen file's multipart part, file name and content type.
 */
@Composable
fun NationalIdScreen(
    model: RemittanceAdditionalInfoNationalIdViewModel = hiltViewModel(),
    navigator: ActionCallback,
    onLaunchDocumentPicker: (
        RemittanceAdditionalInfoDocumentType,
        (MultipartBody.Part, String, String) -> Unit
    ) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED;
    // collection pauses below that and resumes when the screen is visible again.
    val state = model.uiState.collectAsStateWithLifecycle()

    ScreenContent(
        state = state.toUiState(),
        onButtonClick = {
            model.onEvent(NationalIdContinueClickedEvent.INSTANCE)
        },
        onBeforeUpload = { model.onEvent(DocumentTypeState(it)) },
        onUploaded = { model.onEvent(DocumentTypeItem(it)) },
        onFailed = { model.onEvent(DocumentTypeSelected(it)) }
    )

    // This runs on every recomposition; the dto reaches the navigator, wrapped in DetailsRoute,
    // only when consumeIfAvailable invokes the block.
    state.toUiState().leading?.consumeIfAvailable { dto: RemittanceAdditionalInfoScreenDto ->
        navigator.onResult(RemittanceAdditionalInfoRoute.DetailsRoute(dto))
    }

    // The id captured here is sent back with the file, so the upload request always names the
    // document type the picker was opened for.
    state.toUiState().trailing?.consumeIfAvailable { id: RemittanceAdditionalInfoDocumentType ->
        onLaunchDocumentPicker(id) { part, filename, contentType ->
            model.onEvent(DocumentUploadRequest(id, part, filename, contentType))
        }
    }

}

/**
 * Takes no view model, only a state snapshot and callbacks, so any PaymentFormState can drive it
 * and every tap leaves through the four lambdas.
 */
@Composable
fun ScreenContent(
    state: PaymentFormState,
    onButtonClick: () -> Unit,
    onBeforeUpload: (RemittanceAdditionalInfoDocumentType) -> Unit,
    onUploaded: (RemittanceAdditionalInfoDocumentType) -> Unit,
    onFailed: (RemittanceAdditionalInfoDocumentType) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        // The outer column stacks the content area and the action button; the content area's
        // weight(1f) gives it all the height the button leaves, so the button sits at the bottom.
        Column(
            modifier = Modifier
                .background(ColorPalette3.backgroundColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Text sizes are read from dimension resources as Dp and their numbers reused as
                // sp, so the text still follows the user's font scale.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(DimenRes.contentPadding),
                            top = dimensionResource(DimenRes.sectionSpacing),
                            end = dimensionResource(DimenRes.contentPadding)
                        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start

                ) {

                    Text(
                        text = stringResource(StringRes.screenTitle),
                        color = ColorPalette3.primaryTextColor(),
                        fontSize = dimensionResource(DimenRes.titleTextSize).value.sp,
                        fontFamily = FontFamily(Font(FontRes.regular)),
                        fontWeight = FontWeight.Normal,
                    )
                    Text(
                        text = stringResource(StringRes.screenHeading),
                        modifier = Modifier.padding(top = dimensionResource(DimenRes.textSpacing)),
                        color = ColorPalette3.primaryTextColor(),
                        fontSize = dimensionResource(DimenRes.headingTextSize).value.sp,
                        fontFamily = FontFamily(Font(FontRes.medium)),
                        fontWeight = FontWeight.Medium,
                    )

                    Text(
                        text = stringResource(StringRes.screenDescription),
                        modifier = Modifier.padding(top = dimensionResource(DimenRes.textSpacing)),
                        color = ColorPalette3.secondaryTextColor(),
                        fontSize = dimensionResource(DimenRes.bodyTextSize).value.sp,
                        fontFamily = FontFamily(Font(FontRes.regular)),
                        fontWeight = FontWeight.Normal,
                    )
                }

                // The card also takes weight(1f), filling the content area below the header texts;
                // the vertical padding is applied after cardSurface, so it sits inside whatever
                // cardSurface adds.
                Column(modifier = CardModifiers.cardSurface(
                    Modifier
                        .padding(top = dimensionResource(DimenRes.sectionSpacing))
                        .weight(1f)
                        .fillMaxWidth(),
                    dimensionResource(DimenRes.cardCornerRadius)

                ).padding(vertical = dimensionResource(DimenRes.contentPadding)),

                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each item carries its document type name, parsed back when the item is tapped.
                    val list = listOf(
                        UploadDocumentState(
                            title = stringResource(StringRes.firstDocumentTitle),
                            buttonText = EncodedStrings.decode(30475),
                            status = state.header.status,
                            subtitle = state.header.subtitle,
                            isOptional = false,
                            description = state.header.description,
                            count = StringRes.optionalLabel
                        ),

                        UploadDocumentState(
                            title = stringResource(StringRes.secondDocumentTitle),
                            buttonText = EncodedStrings.decode(30476),
                            status = state.footer.status,
                            subtitle = state.footer.subtitle,
                            isOptional = false,
                            description = state.footer.description,
                            count = StringRes.optionalLabel
                        )
                    )
                    // The first row reflects state.header and the second state.footer; the tapped
                    // row's status decides which callback receives its document type.
                    showDocumentList(
                        list = list, onAction = {
                            when (it.status) {
                                // valueOf needs buttonText to equal an enum constant name exactly;
                                // any other text throws IllegalArgumentException when the row is
                                // tapped.
                                UploadDocumentStatus.BEFORE_UPLOAD -> onBeforeUpload(
                                    RemittanceAdditionalInfoDocumentType.valueOf(
                                        it.buttonText
                                    )
                                )

                                // Taps on a row whose document is still uploading send nothing.
                                UploadDocumentStatus.UPLOADING -> {}
                                // Failed and uploaded rows report through separate callbacks,
                                // which NationalIdScreen maps to DocumentTypeSelected and
                                // DocumentTypeItem respectively.
                                UploadDocumentStatus.FAILED -> {
                                    onFailed(
                                        RemittanceAdditionalInfoDocumentType.valueOf(
                                            it.buttonText
                                        )
                                    )
                                }

                                UploadDocumentStatus.UPLOADED -> onUploaded(
                                    RemittanceAdditionalInfoDocumentType.valueOf(
                                        it.buttonText
                                    )
                                )

                            }
                        })
                }
            }

            // The button's enabled flag comes straight from state.enabled; a tap becomes
            // NationalIdContinueClickedEvent in NationalIdScreen.
            ActionButton3(
                text = stringResource(StringRes.actionButtonText), isEnabled = state.enabled, onClickButton = {
                    onButtonClick()
                })

        }

        // The alert is the last child of the Box, so it is drawn over the column.
        // Consumed once per event; the alert stays composed until the next event.
        key(state.primary) {
            // When primary is null, or consume() returns null, nothing is remembered and no alert
            // is drawn until primary changes.
            remember { state.primary?.consume() }?.let {
                ErrorDialog.Alert(
                    message = it.message
                )
            }
        }
    }
}
