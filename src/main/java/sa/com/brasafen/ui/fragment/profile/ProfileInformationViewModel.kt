/*
 * Drives the profile information screen as an MVI view model: onEvent turns each incoming event
 * into a direct state update or into one of two flow-based jobs. Both jobs, the contact-centre
 * phone lookup and the current-number validation, set processing when their flow starts and write
 * either results or a mapped failure into the single ProfileInformationState. Their upstream work
 * runs on the injected dispatcher and is collected in viewModelScope. Navigation requests, attempt
 * counts and the contact phone are published wrapped in ConsumableEvent.
 */
package sa.com.brasafen.ui.fragment.profile

import androidx.lifecycle.viewModelScope
import app.support.ChangePhoneNumberValidateUseCase
import app.support.ConsumableEvent
import app.support.EditFieldState
import app.support.NoAccessToCurrentPhoneNumberEvent
import app.support.StcErrorMapper
import app.support.FetchContactCenterPhone
import app.support.KeyRepository
import app.support.ProfileInformationEvent
import app.support.NoopTask
import app.support.ProfileInformationState
import app.support.VerificationResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.data.Key

/**
 * Starts from a default ProfileInformationState, and every change goes through setState with copy,
 * so fields not named in an update keep their previous values.
 */
class ProfileInformationViewModel(
    private val changePhoneNumberValidateUseCase: ChangePhoneNumberValidateUseCase,
    private val globalValueLib: KeyRepository,
    private val dispatcher: CoroutineDispatcher,
) : MVIViewModel<ProfileInformationState, ProfileInformationEvent>(ProfileInformationState()) {

    /**
     * Reads the contact-centre number from the key repository. Each emitted result replaces
     * contactPhone and clears any earlier failure, while an exception ends the flow and is stored
     * as a mapped failure. The cancellationAction passed to safeJobCall resets processing.
     */
    private fun fetchContactCenterPhoneNumber() = safeJobCall(
        cancellationAction = { setState { copy(processing = false) } },
        function = {
            globalValueLib.fetchKey(key = Key.CONTACT_CENTER_PHONE_NUMBER)
                .onStart { setState { copy(processing = true) } }
                .onEach { result ->
                    setState { copy(contactPhone = ConsumableEvent(result.value), processing = false, failure = null) }
                }
                .catch { e -> setState { copy(failure = StcErrorMapper.toFailure(e), processing = false) } }
                .flowOn(dispatcher)
                .launchIn(viewModelScope)
        }
    )

    private fun updateUserHasNoAccessToCurrentPhoneNumber() {
        setState {
            copy(noAccessToPhoneNumber = ConsumableEvent(true))
        }
    }

    /**
     * Echoes the field carried by an EditFieldState event back as a navigation event, with no
     * other state change.
     */
    private fun updateNavigationToSourceScreen(field: ProfileInformationFragment.FieldToEdit) {
        setState {
            copy(navigateToScreen = ConsumableEvent(field))
        }
    }

    /**
     * Collects the validation use case's flow and routes each emitted VerificationResult through
     * handleCurrentPhoneNumberValidation, handling errors the same way as the contact-phone
     * lookup.
     */
    private fun validateCurrentPhoneNumber() = safeJobCall(
        cancellationAction = { setState { copy(processing = false) } },
        function = {
            changePhoneNumberValidateUseCase.getFlow()
                .onStart { setState { copy(processing = true) } }
                .onEach { result -> handleCurrentPhoneNumberValidation(result = result) }
                .catch { e -> setState { copy(failure = StcErrorMapper.toFailure(e), processing = false) } }
                .flowOn(dispatcher)
                .launchIn(viewModelScope)
        }
    )

    private fun isNotVerifiedNumber(result: VerificationResult) =
        !result.isVerified && result.attemptsLeft > 0

    private fun isVerifiedNumber(result: VerificationResult) = result.isVerified

    /**
     * An unverified result with attemptsLeft 2 publishes attempts 2. A verified result publishes
     * navigation to phone-number editing whatever attemptsLeft holds. An unverified result with
     * attemptsLeft 0 or less matches neither branch and leaves state unchanged.
     */
    private fun handleCurrentPhoneNumberValidation(result: VerificationResult) {
        if (isNotVerifiedNumber(result)) {
            setState {
                copy(
                    attempts = ConsumableEvent(result.attemptsLeft),
                    failure = null,
                    processing = false
                )
            }
        } else if (isVerifiedNumber(result)) {
            setState {
                copy(
                    navigateToEditPhoneNumber = ConsumableEvent(Unit),
                    failure = null,
                    processing = false
                )
            }
        }
    }

    /**
     * EditFieldState is matched by type, and the three singleton events by equality with their
     * INSTANCE values.
     */
    override fun onEvent(intent: ProfileInformationEvent) {
        when (intent) {
            is EditFieldState -> {
                updateNavigationToSourceScreen(field = intent.field)
            }

            // NoAccessToCurrentPhoneNumberEvent flags no access to the current number; NoopTask starts validation.
            NoAccessToCurrentPhoneNumberEvent.INSTANCE -> { updateUserHasNoAccessToCurrentPhoneNumber() }
            NoopTask.INSTANCE -> { validateCurrentPhoneNumber() }
            FetchContactCenterPhone.INSTANCE -> { fetchContactCenterPhoneNumber() }
        }
    }
}
