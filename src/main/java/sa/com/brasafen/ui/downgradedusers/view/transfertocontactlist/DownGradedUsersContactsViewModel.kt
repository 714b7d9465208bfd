/*
 * Finds which device contacts are bank customers and marks them. An ItemList event sends the first
 * phone number of each LocalContact to the opt-out use case. The OptionItems that come back are
 * matched to contacts by label, and the matched contacts are published as a consumable event in
 * second. isActive covers the request, and any failure is published in first.
 */
package sa.com.brasafen.ui.downgradedusers.view.transfertocontactlist

import androidx.lifecycle.viewModelScope
import app.support.ConsumableEvent
import app.support.ItemList
import app.support.ItemsWrapper
import app.support.DownGradedUsersContactsEvent
import app.support.OptOutContactTransfer
import app.support.OptionItem
import app.support.OptionalPairState
import app.support.toStcError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.data.model.LocalContact

class DownGradedUsersContactsViewModel(
    private val contactTransferBankContactsUseCase: OptOutContactTransfer,
    private val ioDispatcher: CoroutineDispatcher,
) : MVIViewModel<OptionalPairState, DownGradedUsersContactsEvent>(
    OptionalPairState()
) {

    override fun onEvent(action: DownGradedUsersContactsEvent) {
        // filterIsInstance drops any item that is not a LocalContact, with no error.
        when (action) {
            is ItemList -> getBankCustomerContacts(action.items.filterIsInstance<LocalContact>())
        }
    }

    private fun getBankCustomerContacts(localContactsList: List<LocalContact>) {
        contactTransferBankContactsUseCase.transferOptOut(
            ItemsWrapper(getListOfLocalContactsNumberOnly(localContactsList))
        )
            .onStart {
                setState { copy(isActive = true) }
            }
            .onEach {
                val localFilterList = mutableListOf<LocalContact>()
                // A non-list result throws a ClassCastException here, which the catch below turns
                // into error state.
                for (item in it as List<*>) {
                    item as OptionItem
                    for (innerItem in localContactsList) {
                        // Only the first phone is compared, and break stops at the first match. If
                        // two contacts share a number, only the earlier one in the list is marked.
                        if (item.label == innerItem.localContactPhones.firstOrNull()?.value) {
                            // This changes the caller's LocalContact objects in place. selected
                            // becomes bankVerified and value becomes photoUri.
                            innerItem.isBankVerified = item.selected
                            innerItem.photoUri = item.value
                            // The result list follows the response order, not the input order, and
                            // contacts with no matching label are left out.
                            localFilterList.add(innerItem)
                            break
                        }
                    }
                }
                setState {
                    copy(isActive = false, second = ConsumableEvent(localFilterList))
                }
            }
            .catch { exception ->
                setState {
                    copy(isActive = false, first = ConsumableEvent(exception.toStcError()))
                }
            }.flowOn(ioDispatcher)
            .launchIn(viewModelScope)
    }

    private fun getListOfLocalContactsNumberOnly(items: List<LocalContact>): List<String> {
        val tempContactsNumber = mutableListOf<String>()
        items.forEach {
            // Contacts with a null or empty phone list add nothing, so the request can hold fewer
            // numbers than there are contacts.
            it.localContactPhones?.let { phoneList ->
                phoneList.firstOrNull()?.let { phone ->
                    tempContactsNumber.add(phone.value)
                }
            }
        }
        return tempContactsNumber
    }
}
