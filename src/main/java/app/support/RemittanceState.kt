/*
 * Holds an immutable snapshot of a remittance screen: loading and save flags, the city list and
 * chosen city, search text, bottom sheet visibility, and single events.
 */
package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.data.features.international.wuremittance.domain.entities.PakistanCityModel
import sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity.RemittanceConfirmationArgs
import sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity.RemittanceDateOfBirthArgs

/**
 * Every field has a default, so RemittanceState() means nothing is loading, chosen or shown.
 * Changes are made with copy(), and the error, sheet update, confirmation and date-of-birth
 * signals are carried inside ConsumableEvent wrappers.
 */
data class RemittanceState(
    val isLoading: Boolean = false,
    val errorEvent: ConsumableEvent<StcError>? = null,
    val recipients: List<PakistanCityModel> = emptyList(),
    val documents: List<Any> = emptyList(),
    val isBottomSheetVisible: Boolean = false,
    val city: PakistanCityModel? = null,
    val searchString: String? = null,
    val isSaveEnabled: Boolean = false,
    val updateBottomSheetEvent: ConsumableEvent<*>? = null,
    val confirmationEvent: ConsumableEvent<RemittanceConfirmationArgs>? = null,
    val openDobEvent: ConsumableEvent<RemittanceDateOfBirthArgs>? = null,
    val express: Boolean = false
)
