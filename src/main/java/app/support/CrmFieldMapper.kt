package app.support

import io.swagger.client.model.CrmFieldModel
import io.swagger.client.model.CrmFields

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

}
