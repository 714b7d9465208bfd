/*
 * Builds a Compose screen that collects a remittance sender's full name, mobile number, date of
 * birth, country of birth, city of birth and residential address, then continues.
 * RemittanceAdditionalInfoScreen reads the view model's uiState and hands it to renderScreen,
 * which draws the heading labels, a card holding renderFields and a bottom continue button. Every
 * user action becomes an event object sent through model.onEvent, and the view model answers by
 * updating uiState. One-shot events for errors, navigation and the date picker are taken from the
 * state with consume(). The country sheet is shown whenever the state carries a non-null options
 * list.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import sa.com.brasafen.data.model.CommonSelectedItem
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import io.swagger.client.model.StcError
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.RemittanceAdditionalInfoScreenDto
import sa.com.brasafen.ui.international.additionalinfo.details.RemittanceAdditionalInfoDetailsViewModel
import sa.com.brasafen.ui.international.additionalinfo.navigation.RemittanceAdditionalInfoRoute

/**
 * Stateless layout: it only reads state and forwards callbacks, so all field values and error
 * flags come from CardVerificationState. The state's generically named properties map to fields in
 * order: title is full name, label is mobile, reference is date of birth, phoneNumber is country,
 * hint is city and message is address.
 */
@Composable
fun renderScreen(
    state: CardVerificationState,
    onContinueClicked: () -> Unit,
    onFullNameChange: (String) -> Unit,
    onMobileNumberChange: (String) -> Unit,
    onClickCountryOfBirth: () -> Unit,
    onCityOfBirthChange: (String) -> Unit,
    onResidentialAddressChange: (String) -> Unit,
    onClickDateOfBirth: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .background(ColorPalette3.screenBackground())
            .fillMaxSize(),
    ) {
        // Two references let the scrolling content be pinned above the button instead of
        // overlapping it.
        val (contentRef, buttonRef) = createRefs()

        // Linking the bottom to the button's top with fillToConstraints gives the scroll area
        // exactly the height left above the button. Only this column scrolls, so the continue
        // button stays visible.
        Column(
            Modifier
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(buttonRef.top)
                    height = Dimension.fillToConstraints
                }
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
        ) {
            Column(Modifier.fillMaxSize()) {
                renderThreeLabels(
                    stringResource(StringRes.additionalInfoCaption),
                    stringResource(StringRes.additionalInfoTitle),
                    stringResource(StringRes.additionalInfoDescription),
                )

                // The shadow is applied before the background, so it follows the card's shape,
                // which rounds only the top-start corner. There is no bottom padding, so the last
                // field sits directly on the card's lower edge.
                Column(
                    Modifier
                        .shadow(dimensionResource(DimenRes.spacingLarge))
                        .fillMaxSize()
                        .background(
                            ColorPalette3.cardBackground(),
                            RoundedCornerShape(topStart = dimensionResource(DimenRes.spacingMedium)),
                        )
                        .padding(
                            top = dimensionResource(DimenRes.spacingLarge),
                            start = dimensionResource(DimenRes.spacingMedium),
                            end = dimensionResource(DimenRes.spacingMedium),
                        ),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Arguments are positional: each value is followed by its error flag and then
                    // its handler. Swapping a pair still compiles, because the values are Strings,
                    // the flags are Booleans and the handlers are functions.
                    renderFields(
                        state.title,
                        state.titleError,
                        onFullNameChange,
                        state.label,
                        state.labelError,
                        onMobileNumberChange,
                        state.reference,
                        state.referenceError,
                        onClickDateOfBirth,
                        state.phoneNumber,
                        state.phoneNumberError,
                        onClickCountryOfBirth,
                        state.hint,
                        state.hintError,
                        onCityOfBirthChange,
                        state.message,
                        state.messageError,
                        onResidentialAddressChange,
                    )
                }
            }
            // Fills the remaining height below the card, pulled up under its shadow
            Spacer(
                Modifier
                    .fillMaxSize()
                    .offset(y = -dimensionResource(DimenRes.cardOffset))
                    .background(Color.White)
                    .weight(1f)
            )
        }
        // Enablement comes only from state.continueEnabled; this composable does no validation of
        // its own.
        ActionButton3(
            modifier = Modifier
                .padding(top = dimensionResource(DimenRes.buttonTopPadding))
                .constrainAs(buttonRef) {
                    // Only the bottom is constrained, so the button hugs the parent's bottom. Its
                    // top padding separates it from the scroll area linked to its top.
                    bottom.linkTo(parent.bottom)
                },
            text = stringResource(StringRes.continueButton),
            isEnabled = state.continueEnabled,
            onClickButton = { onContinueClicked() },
        )
    }

    // One-shot error event from the view model; the alert stays composed until the next event,
    // which starts a fresh alert.
    key(state.errorEvent) {
        (remember { state.errorEvent?.consume() as StcError? })?.let { error ->
            ErrorDialog.Alert(error.message)
        }
    }
    // The loading indicator is emitted after the layout and the error message, and its visibility
    // follows state.loading.
    showLottieLoading(state.loading)
}

/**
 * Draws the rounded information banner that opens the fields card. The row has a fixed height, and
 * its content is centred vertically.
 */
@Composable
fun renderHeaderRow(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(DimenRes.infoRowHeight))
            .background(
                ColorPalette3.infoBackground(),
                RoundedCornerShape(dimensionResource(DimenRes.infoRowCornerRadius))
            )
            .padding(dimensionResource(DimenRes.spacingSmall)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ContentScale.None draws the icon at its intrinsic size, without scaling it to the row
        // height.
        Image(
            painter = painterResource(DrawableRes.infoIcon),
            contentDescription = stringResource(StringRes.infoIconDescription),
            contentScale = ContentScale.None,
        )
        // Text sizes reuse dimension resources, taking the numeric dp value as sp. A 14dp
        // dimension, for example, becomes 14sp, so it scales with the user's font size setting.
        Text(
            text = text,
            modifier = Modifier.padding(start = dimensionResource(DimenRes.spacingSmall)),
            style = TextStyle(
                fontSize = dimensionResource(DimenRes.textSizeSmall).value.sp,
                lineHeight = dimensionResource(DimenRes.lineHeightSmall).value.sp,
                fontFamily = FontFamily(Font(FontRes.regular)),
                fontWeight = FontWeight.Normal,
                color = ColorPalette3.infoText(),
            ),
        )
    }
}

/**
 * Stacks the caption, title and description above the card. The outer column supplies the side
 * padding, and each Text adds its own top spacing.
 */
@Composable
fun renderThreeLabels(caption: String, title: String, description: String) {
    Column(
        Modifier.padding(
            top = dimensionResource(DimenRes.spacingLarge),
            start = dimensionResource(DimenRes.spacingMedium),
            end = dimensionResource(DimenRes.spacingMedium),
        )
    ) {
        Text(
            text = caption,
            modifier = Modifier.padding(top = dimensionResource(DimenRes.spacingLarge)),
            style = TextStyle(
                fontSize = dimensionResource(DimenRes.textSizeCaption).value.sp,
                lineHeight = dimensionResource(DimenRes.lineHeightCaption).value.sp,
                fontFamily = FontFamily(Font(FontRes.regular)),
                fontWeight = FontWeight.Normal,
                color = ColorPalette3.primaryText(),
            ),
        )
        // The title is the only label drawn with the medium font and weight; the caption and
        // description use the regular font.
        Text(
            text = title,
            modifier = Modifier.padding(top = dimensionResource(DimenRes.spacingSmall)),
            style = TextStyle(
                fontSize = dimensionResource(DimenRes.textSizeTitle).value.sp,
                lineHeight = dimensionResource(DimenRes.lineHeightTitle).value.sp,
                fontFamily = FontFamily(Font(FontRes.medium)),
                fontWeight = FontWeight.Medium,
                color = ColorPalette3.primaryText(),
            ),
        )
        // The bottom padding on the description sets the gap between the heading block and the
        // card below.
        Text(
            text = description,
            modifier = Modifier.padding(
                top = dimensionResource(DimenRes.spacingSmall),
                bottom = dimensionResource(DimenRes.spacingBottom),
            ),
            style = TextStyle(
                fontSize = dimensionResource(DimenRes.textSizeSmall).value.sp,
                lineHeight = dimensionResource(DimenRes.lineHeightSmall).value.sp,
                fontFamily = FontFamily(Font(FontRes.regular)),
                fontWeight = FontWeight.Normal,
                color = ColorPalette3.secondaryText(),
            ),
        )
    }
}

/**
 * The fields are rendered in a fixed order: name, mobile, date of birth, country, city, address.
 * The IME Next actions depend on this sequence. Public under the JVM name its Java restart lambda
 * `ComposableInvoker` calls.
 */
@Composable
@JvmName("renderFieldsWithFlags")
fun renderFields(
    fullName: String,
    fullNameError: Boolean,
    onFullNameChange: (String) -> Unit,
    mobileNumber: String,
    mobileNumberError: Boolean,
    onMobileNumberChange: (String) -> Unit,
    dateOfBirth: String,
    dateOfBirthError: Boolean,
    onClickDateOfBirth: () -> Unit,
    countryOfBirth: String,
    countryOfBirthError: Boolean,
    onClickCountryOfBirth: () -> Unit,
    cityOfBirth: String,
    cityOfBirthError: Boolean,
    onCityOfBirthChange: (String) -> Unit,
    residentialAddress: String,
    residentialAddressError: Boolean,
    onResidentialAddressChange: (String) -> Unit,
) {
    // A plain Column without scrolling; scrolling comes from the enclosing column in renderScreen.
    Column {
        renderHeaderRow(stringResource(StringRes.personalDetailsInfo))

        // Only this field gets top padding, separating the first input from the header banner. The
        // later fields rely on AppTextField's own spacing.
        AppTextField(
            value = fullName,
            onValueChange = onFullNameChange,
            modifier = Modifier.padding(top = dimensionResource(DimenRes.spacingSmall)),
            isPassword = false,
            label = stringResource(StringRes.fullNameLabel),
            isError = fullNameError,
            testTag = FieldTags.fullName,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            maxLines = 1,
        )
        // Phone keyboard type. Because the next field is a read-only picker, onNext calls the
        // date-of-birth handler directly instead of moving focus.
        AppTextField(
            value = mobileNumber,
            onValueChange = onMobileNumberChange,
            modifier = Modifier,
            isPassword = false,
            label = stringResource(StringRes.mobileNumberLabel),
            isError = mobileNumberError,
            testTag = FieldTags.mobileNumber,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Phone,
            ),
            // "Next" on the mobile number opens the date of birth picker
            keyboardActions = KeyboardActions(onNext = { onClickDateOfBirth() }),
            maxLines = 1,
        )
        // Read-only, with a no-op onValueChange: the value changes only through state after the
        // date picker reports a date. Tapping it goes to onClickDateOfBirth.
        AppTextField(
            value = dateOfBirth,
            onValueChange = {},
            modifier = Modifier,
            isPassword = false,
            readOnly = true,
            label = stringResource(StringRes.dateOfBirthLabel),
            isError = dateOfBirthError,
            testTag = FieldTags.dateOfBirth,
            maxLines = 1,
            onClick = onClickDateOfBirth,
        )
        // Also read-only. A tap calls onClickCountryOfBirth, and the chosen country returns
        // through state.
        AppTextField(
            value = countryOfBirth,
            onValueChange = {},
            modifier = Modifier,
            isPassword = false,
            readOnly = true,
            label = stringResource(StringRes.countryOfBirthLabel),
            isError = countryOfBirthError,
            testTag = FieldTags.countryOfBirth,
            maxLines = 1,
            onClick = onClickCountryOfBirth,
        )
        // No keyboardActions are set, so Next falls back to AppTextField's default focus handling.
        AppTextField(
            value = cityOfBirth,
            onValueChange = onCityOfBirthChange,
            modifier = Modifier,
            isPassword = false,
            label = stringResource(StringRes.cityOfBirthLabel),
            isError = cityOfBirthError,
            testTag = FieldTags.cityOfBirth,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            maxLines = 1,
        )
        // The last field uses Done, ending keyboard navigation. Submitting still needs the
        // continue button.
        AppTextField(
            value = residentialAddress,
            onValueChange = onResidentialAddressChange,
            modifier = Modifier,
            isPassword = false,
            label = stringResource(StringRes.residentialAddressLabel),
            isError = residentialAddressError,
            testTag = FieldTags.residentialAddress,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            maxLines = 1,
        )
    }
}

/**
 * Wraps the country list in a modal sheet. Selection and search callbacks pass straight through to
 * CategorySelectSheet, together with the sheet state and a coroutine scope tied to this
 * composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun renderCountrySheet(
    list: List<CommonSelectedItem>,
    selectedCountry: String,
    onCountrySelected: (String) -> Unit,
    onCountrySheetDismissed: () -> Unit,
    onCountrySelectedEvent: (String) -> Unit,
) {
    // The argument is Material3's skipPartiallyExpanded, so the sheet opens fully expanded with no
    // half-height stop.
    val state = rememberModalBottomSheetState(true)
    val coroutineScope = rememberCoroutineScope()
    ModalSheet(
        onCountrySheetDismissed,
        sheetState = state
    ) {
        // Arguments are positional: the list, the current selection, the search callback, the
        // scope, the sheet state and the selection callback.
        CategorySelectSheet(
            list,
            selectedCountry,
            onCountrySelectedEvent,
            coroutineScope,
            state,
            onCountrySelected
        ).Content()
    }
}

/**
 * Entry point: gets the view model from Hilt unless one is passed in, and reports navigation
 * through navigator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RemittanceAdditionalInfoScreen(
    model: RemittanceAdditionalInfoDetailsViewModel = hiltViewModel(),
    navigator: ActionCallback,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. Each new
    // uiState recomposes everything below.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // These lambdas bind to renderScreen positionally and all have function types. Reordering them
    // still compiles but routes events to the wrong handler; for example, the last one must stay
    // EmptyHolderSingleton (date of birth clicked) to match onClickDateOfBirth.
    renderScreen(
        uiState,
        { model.onEvent(EmptyHolder.INSTANCE) },
        { model.onEvent(TextMessage(it)) },
        { model.onEvent(MobileNumberChangedEvent(it)) },
        { model.onEvent(EmptyPlaceholder3.INSTANCE) },
        { model.onEvent(CityOfBirthChangedEvent(it)) },
        { model.onEvent(ErrorMessage(it)) },
        { model.onEvent(EmptyHolderSingleton.INSTANCE) },
    )

    (uiState.navigationEvent?.consume() as RemittanceAdditionalInfoScreenDto?)?.let { dto ->
        navigator.onResult(RemittanceAdditionalInfoRoute.IdentityRoute(dto))
    }

    // The sheet stays composed as long as uiState.options is non-null. Dismissing it only sends
    // CountrySheetDismissed, so hiding it depends on options becoming null in the state.
    uiState.options?.let { countries ->
        renderCountrySheet(
            countries,
            uiState.phoneNumber,
            { model.onEvent(TextValueState(it)) },
            { model.onEvent(CountrySheetDismissedEvent.INSTANCE) },
            { model.onEvent(CountryOfBirthSearchEvent(it)) },
        )
    }

    // The dialog opens when getContentIfNotHandled returns content for the date picker event and
    // stays composed until it is dismissed or confirmed. The year range is the Material3 default,
    // and a picked date goes back as DateOfBirthSelected.
    val datePickerOpen = remember(uiState.datePickerEvent) {
        // The key is the event object, so consume() runs once per new event. Recomposing with the
        // same event keeps the remembered open or closed flag, and closing the dialog locally is
        // not undone.
        mutableStateOf(uiState.datePickerEvent?.consume() != null)
    }
    // While open, the dialog is emitted after the sheet and layout, so it appears above them.
    if (datePickerOpen.value) {
        // Dismissal sends EmptyBuffer4. Confirming with a null date closes the dialog without
        // sending any event; only a non-null date is reported.
        showDatePickerDialog(
            yearRange = DatePickerDefaults.YearRange,
            onDismissRequest = {
                datePickerOpen.value = false
                model.onEvent(EmptyBuffer4.INSTANCE)
            },
            onConfirm = {
                datePickerOpen.value = false
                it?.let { date -> model.onEvent(DateSelectedEvent(date)) }
            },
        )
    }
}
