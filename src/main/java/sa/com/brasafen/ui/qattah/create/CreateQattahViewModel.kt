/*
 * Builds the request body for an equal-distribution group payment from form values and picked
 * contacts, and starts loading category options. The request lists the given mobile as the first
 * participant, then one participant per member in list order, each with the same amount string.
 * Fetching options signals loading through the base class before calling the service.
 */
package sa.com.brasafen.ui.qattah.create

import app.support.QattahService
import app.support.StringTable
import io.swagger.client.model.CreateQattahParticipant
import io.swagger.client.model.CreateQattahRequest
import io.swagger.client.model.QattahType
import sa.com.brasafen.core.presentation.BaseViewModel
import sa.com.brasafen.data.model.LocalContact

class CreateQattahViewModel : BaseViewModel() {


    /**
     * categoryId goes through toInt, so a blank or non-numeric value throws NumberFormatException
     * before anything is built. For example, two members give three participants in all.
     */
    internal fun createQattahRequest(
        amount: String,
        categoryId: String,
        name: String,
        mobile: String,
        qattahMembers: List<LocalContact>,
        referenceTransactionId: String?
    ): CreateQattahRequest {
        val createQattahRequest = CreateQattahRequest()
            .qattahAmount(amount)
            .qattahName(name)
            .categoryId(categoryId.toInt())
            .qattahType(QattahType.EQUAL_DISTRIBUTION)
            .referenceTransactionId(referenceTransactionId)

        // The mobile passed in is added first, so it always sits at index 0 ahead of every member.
        createQattahRequest.participants.add(
            CreateQattahParticipant()
                .amount(StringTable.get(33354))
                .mobileNumber(mobile)
        )

        // Each member is added with the first phone number of the contact
        return createQattahRequest.apply {
            // A contact with an empty localContactPhones list throws IndexOutOfBoundsException
            // here.
            qattahMembers.forEach {
                participants.add(
                    CreateQattahParticipant()
                        .amount(StringTable.get(33354))
                        .mobileNumber(it.localContactPhones[0].value)
                )
            }
        }
    }


    fun fetchQattahCategories() {
        // postValue is used, so this can be called off the main thread.
        loading.postValue(true)
        QattahService.getInstance().getQattahOptions()
    }
}
