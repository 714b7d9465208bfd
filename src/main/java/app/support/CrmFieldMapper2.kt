package app.support

import io.swagger.client.model.CrmFieldModel
import io.swagger.client.model.CrmFields
import io.swagger.client.models.ticketSurvey.TicketToReopenFields

/**
 * The ticket survey's field mapping: the reopen form's fields as CrmFieldModels, and those as the
 * request's CrmFields (CrmFieldMapper's mapping).
 */
class CrmFieldMapper2 {
    fun toCrmFields(list: List<CrmFieldModel>): List<CrmFields> = CrmFieldMapper.toCrmFields(list)

    fun toCrmFieldModels(list: List<TicketToReopenFields>): List<CrmFieldModel> = list.map { field ->
        CrmFieldModel().id(field.id).name(field.name).type(field.type?.toIntOrNull()).mandatory(field.mandatory)
            .regex(field.regex).regexErrorMessage(field.regexErrorMessage).callDependentFields(field.callDependentFields)
    }
}
