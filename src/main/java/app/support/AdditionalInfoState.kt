package app.support

import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.IdTypeItemSelection

/**
 * Every field has a default, so the no-argument form is unchecked, hidden, disabled and
 * non-editable, with null inputs and selection; the four strings share one decoded default.
 */
data class AdditionalInfoState(

    val checked: Boolean = false,

    val primaryInput: BankValue? = null,
    val secondaryInput: BankValue? = null,
    val tertiaryInput: BankValue? = null,
    val errorInput: BankValue? = null,
    val extraInput: BankValue? = null,

    val label: String = StringTable.decode(32802),
    val valid: Boolean = false,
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
