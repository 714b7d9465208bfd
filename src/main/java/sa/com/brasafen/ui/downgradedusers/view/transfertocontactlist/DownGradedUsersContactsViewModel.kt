package sa.com.brasafen.ui.downgradedusers.view.transfertocontactlist

import androidx.lifecycle.viewModelScope
import app.support.ConsumableEvent
import app.support.DownGradedUsersViewState
import app.support.ItemList
import app.support.ItemsWrapper
import app.support.OptOutAction
import app.support.OptOutContactTransfer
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
) : MVIViewModel<DownGradedUsersViewState, OptOutAction>(
    DownGradedUsersViewState()
) {

    override fun onEvent(action: OptOutAction) {
        when (action) {
            is ItemList -> getBankCustomerContacts(action.items)
        }
    }

    /**
     * Marks the matched contacts as bank verified and publishes them in response order.
     */
    private fun getBankCustomerContacts(localContactsList: List<LocalContact>) {
        contactTransferBankContactsUseCase.transferOptOut(
            ItemsWrapper(getListOfLocalContactsNumberOnly(localContactsList))
        )
            .onStart {
                setState { copy(isFirstLoad = true) }
            }
            .onEach {
                val localFilterList = mutableListOf<LocalContact>()
                for (item in it) {
                    for (innerItem in localContactsList) {
                        // Matches on the first phone number only. A contact without phones never
                        // matches.
                        if (item.label == innerItem.localContactPhones.firstOrNull()?.value) {
                            // This changes the caller's LocalContact objects in place. isSelected
                            // becomes bankVerified and value becomes photoUri.
                            innerItem.bankVerified = item.isSelected
                            innerItem.photoUri = item.value
                            localFilterList.add(innerItem)
                            // Only the first contact with a given number is kept for each response
                            // item.
                            break
                        }
                    }
                }
                setState {
                    copy(isFirstLoad = false, isActive = ConsumableEvent(localFilterList))
                }
            }
            .catch { exception ->
                setState {
                    copy(isFirstLoad = false, exception = ConsumableEvent(exception.toStcError()))
                }
            }.flowOn(ioDispatcher)
            .launchIn(viewModelScope)
    }

    private fun getListOfLocalContactsNumberOnly(items: List<LocalContact>): List<String> {
        val tempContactsNumber = mutableListOf<String>()
        items.forEach {
            // Contacts with a null or empty phone list are skipped, so the request can be shorter
            // than the contact list.
            it.localContactPhones?.let { phoneList ->
                phoneList.firstOrNull()?.let { phone ->
                    tempContactsNumber.add(phone.value)
                }
            }
        }
        return tempContactsNumber
    }
}
