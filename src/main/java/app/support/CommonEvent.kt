package app.support

/**
 * The events the remittance identity screen sends to RemittanceAdditionalInfoIdentityViewModel.onEvent,
 * one for each of its actions; the pickers carry the chosen date in milliseconds.
 */
sealed interface CommonEvent

object IdTypeClicked : CommonEvent

class IdTypeSelected(val id: String, val title: String) : CommonEvent

object IdTypeSheetDismissed : CommonEvent

class IdNumberChanged(val value: String) : CommonEvent

class PlaceOfIssueChanged(val value: String) : CommonEvent

object IssueDateClicked : CommonEvent

class IssueDateSelected(val date: Long) : CommonEvent

object IssueDatePickerDismissed : CommonEvent

object ExpiryDateClicked : CommonEvent

class ExpiryDateSelected(val date: Long) : CommonEvent

object ExpiryDatePickerDismissed : CommonEvent

object SubmitClicked : CommonEvent
