package app.support

import io.swagger.client.model.CrmFieldModel
import io.swagger.client.model.CrmFields
import io.swagger.client.models.ticketSurvey.TicketToReopenFields

/**
 * Maps each CrmFieldModel to a CrmFields carrying only id and type. Order and size are kept, and
 * an empty list gives an empty list.
 */
object CrmFieldMapper {

    enum class FileUploadStatus {
        NONE,UPLOADING,FAILED,UPLOADED
    }

    fun toCrmFields(list: List<CrmFieldModel>): List<CrmFields> {
        return list.map { item ->
            CrmFields().id(item.id).type(item.type)
        }
    }

    /**
     * The reopen form's fields as form fields, in the same order; a type that is not a number
     * stays null.
     */
    fun toCrmFieldModels(list: List<TicketToReopenFields>): List<CrmFieldModel> {
        return list.map { field ->
            CrmFieldModel().id(field.id).name(field.name).type(field.type?.toIntOrNull())
                .mandatory(field.mandatory).regex(field.regex)
                .regexErrorMessage(field.regexErrorMessage)
                .callDependentFields(field.callDependentFields)
        }
    }

}
