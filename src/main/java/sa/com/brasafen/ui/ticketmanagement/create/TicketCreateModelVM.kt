/*
 * Carries the type, category and subcategory ids for a new ticket, along with the CRM field lists
 * and an optional survey id. It is Serializable so it can be written out whole.
 */
package sa.com.brasafen.ui.ticketmanagement.create

import androidx.annotation.Keep
import app.support.ClassRegistry
import app.support.StringTable
import io.swagger.client.model.CrmFieldModel
import io.swagger.client.model.CrmFields
import java.io.Serializable

@Keep
data class TicketCreateModelVM(
    val ticketTypeId:String,
    val ticketCategoryId:String,
    val ticketSubCategoryId:String,
    val crmFields:MutableList<CrmFields> = mutableListOf<CrmFields>(),
    val crmFieldModels:MutableList<CrmFieldModel> = mutableListOf<CrmFieldModel>(),
    val surveyId:String?= null
): Serializable
{
    companion object
    {
        init
        {
            // Runs once, when the class is first initialized, and registers it under id 1834.
            ClassRegistry.register(TicketCreateModelVM::class.java, 1834)
        }
    }

    override fun toString(): String
    {
        // The values are placed between StringTable texts. A null surveyId prints as "null".
        return StringTable.decode(4774) + ticketTypeId + StringTable.decode(4775) + ticketCategoryId + StringTable.decode(
            4776) + ticketSubCategoryId + StringTable.decode(4777) + crmFields + StringTable.decode(
            4778) + crmFieldModels + StringTable.decode(4779) + surveyId + StringTable.decode(4780)
    }
}
