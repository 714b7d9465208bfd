/*
 * Holds the button state for changing the phone number, starting with the customer's stored phone
 * in description. UiMessage events filter typed text into newPhoneNumber. TextItem events submit
 * the text through the use case flow, which runs on the injected dispatcher and is collected in
 * viewModelScope. Each emission records a one-shot result, and a failure is stored in
 * secondaryAction.
 */
package sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumber

import androidx.lifecycle.viewModelScope

import app.support.ButtonState
import app.support.ConsumableEvent
import app.support.CustomerStore
import app.support.ChangePhoneNumberResult
import app.support.NoInstanceBase2
import app.support.RegexHolder
import app.support.SearchUseCase2
import app.support.TextItem
import app.support.UiMessage
import app.support.toFailure

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import sa.com.brasafen.core.presentation.MVIViewModel

internal class ChangePhoneNumberViewModel(
    customerStore: CustomerStore,
    private val changePhoneNumberUseCase: SearchUseCase2,
    private val dispatcher: CoroutineDispatcher
) :
    MVIViewModel<ButtonState, NoInstanceBase2>(initialState = ButtonState(description = customerStore.phone)) {

    // Empty input or input matching the phone pattern is taken; anything else keeps the previous value.
    private fun updatePhoneNumberState(phoneNumber: String) {
        setState {
            // The empty string is always accepted, so the field can be cleared even if the pattern
            // would reject empty input.
            copy(newPhoneNumber = if ((phoneNumber.isEmpty() || phoneNumber.matches(RegexHolder.getPattern()))) phoneNumber else newPhoneNumber)
        }
    }

    private fun changePhoneNumber(phoneNumber: String) {
        // When the job is cancelled, isEnabled is reset to false.
        safeJobCall(cancellationAction = {
            setState { copy(isEnabled = false) }
        }, function = {
            changePhoneNumberUseCase(phoneNumber).onStart {
                // isEnabled is true only while the request is in flight. An emission or an error
                // sets it back to false.
                setState { copy(isEnabled = true) }
            }.onEach {
                // Each emission clears any earlier failure and wraps the result in a
                // ConsumableEvent so it is handled once. A failed cast here throws inside onEach,
                // which sits upstream of catch, so it becomes a failure state.
                setState { copy(isEnabled = false, secondaryAction = null, primaryAction = ConsumableEvent((it as ChangePhoneNumberResult).isEnabled)) }
            }.catch {
                setState { copy(isEnabled = false, secondaryAction = it.toFailure()) }
            }.flowOn(dispatcher).launchIn(viewModelScope)
        })
    }

    override fun onEvent(clickData: NoInstanceBase2) {
        // Any other NoInstanceBase2 subtype is ignored.
        when (clickData) {
            is TextItem -> changePhoneNumber(clickData.text)
            is UiMessage -> updatePhoneNumberState(clickData.text)
        }
    }
}
