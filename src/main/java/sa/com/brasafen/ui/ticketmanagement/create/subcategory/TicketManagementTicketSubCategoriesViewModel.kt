package sa.com.brasafen.ui.ticketmanagement.create.subcategory

import androidx.lifecycle.MutableLiveData
import io.swagger.client.model.CrmFieldModel
import io.swagger.client.model.CrmFields
import io.swagger.client.model.TicketCategory
import io.swagger.client.model.TicketSubCategory
import sa.com.brasafen.core.presentation.BaseViewModel

/**
 * What the sub-category screen keeps across its requests: the category and ticket type it was
 * opened with, the picked sub-category, and the CRM form's fields (as received and as mapped).
 */
class TicketManagementTicketSubCategoriesViewModel : BaseViewModel() {
    val ticketCategory = MutableLiveData<TicketCategory>()
    val ticketTypeId = MutableLiveData<String>()
    val selectedSubCategory = MutableLiveData<TicketSubCategory>()
    val crmFieldModels = MutableLiveData<List<CrmFieldModel>>()
    val crmFields = MutableLiveData<List<CrmFields>>()
}
