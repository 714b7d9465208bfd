package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.IdTypeItemSelection

/**
 * Every field has a default, so the no-argument form is unchecked, hidden, disabled and
 * non-editable, not loading, with null events and selection; the four strings share one decoded default.
 */
data class AdditionalInfoState(

    val checked: Boolean = false,

    val idTypesEvent: ConsumableEvent<List<IdTypeItemSelection>?>? = null,
    val issueDatePickerEvent: ConsumableEvent<Unit>? = null,
    val expiryDatePickerEvent: ConsumableEvent<Unit>? = null,
    val errorEvent: ConsumableEvent<StcError>? = null,
    val submitEvent: ConsumableEvent<Unit>? = null,

    val label: String = StringTable.decode(32802),
    val loading: Boolean = false,
    val hint: String = StringTable.decode(32802),
    val focused: Boolean = false,

    val selection: IdTypeItemSelection? = null,

    val required: Boolean = false,
    val text: String = StringTable.decode(32802),
    val visible: Boolean = false,
    val message: String = StringTable.decode(32802),
    val enabled: Boolean = false,
    val editable: Boolean = false

)
